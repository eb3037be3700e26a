/*
 * Renders the main page layout. First comes a SiteMesh-captured head with meta tags, the title,
 * icons, stylesheets and the jQuery modules. Then comes a body with a header showing the
 * application name, a logo for the edition and today's date, plus a dock of links to the patient,
 * calendar and daily payment pages. Signed-in users also see their user name, a logout link and
 * the page content. Visitors instead see licence details or an unlicensed notice, and a login
 * link. Fixed HTML fragments are printed by index between dynamic values, so the fragment numbers
 * and the call order must stay matched.
 */
import java.util.Date

import daltazo.AppParams
import daltazo.LicenceInfo
import daltazo.Utils

import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_layoutsmain_gsp extends org.codehaus.groovy.grails.web.pages.GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/layouts/main.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
// Registered before any output, so that captureHead, captureTitle and captureBody below can hand
// their parts to SiteMesh.
registerSitemeshPreprocessMode()
printHtmlPart(0)
// This closure is registered as body 1 and runs only when captureHead invokes body 1 further down,
// so the two numbers must agree.
createTagBody(1, {->
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',3,['gsp_sm_xmlClosingForEmptyTag':(""),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")],-1)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':(""),'http-equiv':("X-UA-Compatible"),'content':("IE=edge,chrome=1")],-1)
printHtmlPart(1)
createTagBody(2, {->
createClosureForHtmlPart(2, 3)
invokeTag('captureTitle','sitemesh',5,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',5,[:],2)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',6,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("viewport"),'content':("width=device-width, initial-scale=1.0")],-1)
printHtmlPart(3)
// Resource URLs go through codecOut, which encodes them, rather than the raw out writer.
codecOut.print(resource(dir: 'images', file: 'favicon.ico'))
printHtmlPart(4)
codecOut.print(resource(dir: 'images', file: 'apple-touch-icon.png'))
printHtmlPart(5)
codecOut.print(resource(dir: 'images', file: 'apple-touch-icon-retina.png'))
printHtmlPart(6)
codecOut.print(resource(dir: 'css', file: 'main.css'))
printHtmlPart(7)
codecOut.print(resource(dir: 'css', file: 'extention.css'))
printHtmlPart(7)
codecOut.print(resource(dir: 'css', file: 'mobile.css'))
printHtmlPart(8)
// The decorated page's own head is inserted after the layout's stylesheets.
invokeTag('layoutHead','g',13,[:],-1)
printHtmlPart(1)
invokeTag('require','r',14,['module':("jquery")],-1)
printHtmlPart(1)
invokeTag('require','r',15,['module':("jquery-ui")],-1)
printHtmlPart(1)
// Emits the resources requested by the two require calls above, so it must come after them.
invokeTag('layoutResources','r',16,[:],-1)
printHtmlPart(9)
codecOut.print( AppParams.appName )
printHtmlPart(10)
codecOut.print( AppParams.appName )
printHtmlPart(11)
})
invokeTag('captureHead','sitemesh',19,[:],1)
printHtmlPart(12)
createTagBody(1, {->
printHtmlPart(13)
codecOut.print(resource(dir: 'images', file: 'bgHeader.jpg'))
printHtmlPart(14)
codecOut.print(AppParams.appName)
printHtmlPart(15)
// The logo name is built from the edition, so an edition value X loads logo_X.png.
codecOut.print(resource(dir: 'images', file: 'logo_'+ AppParams.edition+'.png'))
printHtmlPart(16)
// The date is formatted on each render, not cached.
codecOut.print(Utils.headerDate(new Date()))
printHtmlPart(17)
createTagBody(2, {->
printHtmlPart(18)
codecOut.print(resource(dir: 'images/menu', file: 'patientico.png'))
printHtmlPart(19)
})
invokeTag('link','g',28,['controller':("patient"),'class':("dock-item")],2)
printHtmlPart(20)
createTagBody(2, {->
printHtmlPart(18)
codecOut.print(resource(dir: 'images/menu', file: 'calendrierico.png'))
printHtmlPart(21)
})
invokeTag('link','g',29,['controller':("calendrier"),'class':("dock-item")],2)
printHtmlPart(20)
createTagBody(2, {->
printHtmlPart(18)
codecOut.print(resource(dir: 'images/menu', file: 'reglementico.png'))
printHtmlPart(22)
})
invokeTag('link','g',30,['controller':("reglement"),'action':("listjournee"),'class':("dock-item")],2)
printHtmlPart(23)
createTagBody(2, {->
printHtmlPart(24)
invokeTag('loggedInUserInfo','sec',34,['field':("username")],-1)
printHtmlPart(25)
createClosureForHtmlPart(26, 3)
invokeTag('link','g',34,['controller':("logout")],3)
})
// The user name and logout link appear only for an authenticated user.
invokeTag('ifLoggedIn','sec',34,[:],2)
printHtmlPart(27)
createTagBody(2, {->
printHtmlPart(28)
invokeTag('layoutBody','g',41,[:],-1)
printHtmlPart(1)
})
// The same test guards the page content, so visitors who are not logged in never reach layoutBody.
invokeTag('ifLoggedIn','sec',42,[:],2)
printHtmlPart(29)
createTagBody(2, {->
printHtmlPart(30)
codecOut.print(resource(dir: 'images', file: 'staff.png'))
printHtmlPart(31)
createTagBody(3, {->
printHtmlPart(32)
codecOut.print(LicenceInfo.getMessageComplet())
printHtmlPart(33)
codecOut.print(LicenceInfo.getCompleteNom())
printHtmlPart(34)
codecOut.print(LicenceInfo.adresse)
printHtmlPart(35)
codecOut.print(LicenceInfo.ville)
printHtmlPart(36)
})
invokeTag('ifLicenced','g',55,[:],3)
printHtmlPart(28)
createTagBody(3, {->
printHtmlPart(37)
// Picks one of two fixed unlicensed messages: fragment 38 when freeAndUsed is true, fragment 39
// otherwise.
if(LicenceInfo.freeAndUsed){
printHtmlPart(38)
}else{
printHtmlPart(39)
}
printHtmlPart(40)
})
invokeTag('ifNotLicenced','g',67,[:],3)
printHtmlPart(41)
codecOut.print( AppParams.appName )
printHtmlPart(42)
createClosureForHtmlPart(43, 3)
invokeTag('link','g',74,['controller':("login")],3)
printHtmlPart(44)
codecOut.print(AppParams.appName)
printHtmlPart(45)
})
// Everything in body 2 above, including the licence blocks and login link, shows only to visitors
// who are not logged in.
invokeTag('ifNotLoggedIn','sec',88,[:],2)
printHtmlPart(46)
codecOut.print(resource(dir: 'images', file: 'bgFooter.jpg'))
printHtmlPart(47)
invokeTag('loged','g',95,[:],-1)
printHtmlPart(48)
})
invokeTag('captureBody','sitemesh',121,[:],1)
printHtmlPart(49)
}
/**
 * This map is shared by every instance and is assigned as jspTags in init.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1475860634000L
public static final String DEFAULT_CODEC = null
}

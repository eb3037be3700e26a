/*
 * Renders a credentials page inside the "main" layout, with two independent POST forms: one for
 * the default user's password and one for the assistant's login and password. Static HTML chunks
 * are printed by index between tag calls, so the chunk order must match the tag order exactly.
 * Head and body are built as nested closures and handed to the sitemesh capture tags. Each login
 * field appears only when the licence tag renders its body, and a flash message is shown when one
 * is set.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_securitechangepw_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/securite/changepw.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
// Must run before any output so that sitemesh can capture the head and body regions.
registerSitemeshPreprocessMode()
printHtmlPart(0)
printHtmlPart(1)
createTagBody(1, {->
printHtmlPart(2)
// Selects the "main" layout that decorates the captured head and body.
invokeTag('captureMeta','sitemesh',6,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("layout"),'content':("main")],-1)
printHtmlPart(2)
createTagBody(2, {->
createClosureForHtmlPart(3, 3)
invokeTag('captureTitle','sitemesh',7,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',7,[:],2)
printHtmlPart(4)
})
invokeTag('captureHead','sitemesh',8,[:],1)
printHtmlPart(4)
createTagBody(1, {->
printHtmlPart(5)
invokeTag('message','g',10,['code':("default.link.skip.label"),'default':("Skip to content&hellip;")],-1)
printHtmlPart(6)
codecOut.print(createLink(uri: '/'))
printHtmlPart(7)
invokeTag('message','g',13,['code':("default.home.label")],-1)
printHtmlPart(8)
createTagBody(2, {->
printHtmlPart(9)
createClosureForHtmlPart(10, 3)
invokeTag('link','g',14,['action':("backup")],3)
printHtmlPart(11)
})
invokeTag('ifLicenced','g',14,[:],2)
printHtmlPart(12)
createClosureForHtmlPart(13, 2)
invokeTag('link','g',15,['action':("licence")],2)
printHtmlPart(14)
invokeTag('defaultUser','g',19,[:],-1)
printHtmlPart(15)
// The leading true does not change the result; Groovy truth of flash.message decides, so a null or
// empty message skips the alert markup.
if(true && (flash.message)) {
printHtmlPart(16)
codecOut.print(flash.message)
printHtmlPart(17)
}
printHtmlPart(18)
invokeTag('defaultUser','g',26,[:],-1)
printHtmlPart(19)
createTagBody(2, {->
printHtmlPart(20)
invokeTag('defaultUser','g',31,[:],-1)
printHtmlPart(21)
// Every password field starts with an empty value, so a previously entered password is never
// written back into the page.
invokeTag('passwordField','g',33,['name':("medecinpw"),'maxlength':("50"),'value':("")],-1)
printHtmlPart(22)
createTagBody(3, {->
printHtmlPart(23)
invokeTag('defaultUser','g',38,[:],-1)
printHtmlPart(24)
// Prefilled from the medecinlogin model value; it is emitted only when ifLicenced renders its
// body.
invokeTag('textField','g',40,['name':("medecinlg"),'maxlength':("50"),'value':(medecinlogin)],-1)
printHtmlPart(22)
})
invokeTag('ifLicenced','g',42,[:],3)
printHtmlPart(25)
invokeTag('defaultUser','g',45,[:],-1)
printHtmlPart(26)
invokeTag('passwordField','g',47,['name':("medecinpw1"),'maxlength':("50"),'value':("")],-1)
printHtmlPart(27)
invokeTag('defaultUser','g',51,[:],-1)
printHtmlPart(21)
invokeTag('passwordField','g',53,['name':("medecinpw2"),'maxlength':("50"),'value':("")],-1)
printHtmlPart(28)
// The button picks the controller action (changepwmed) that receives this form's fields, and its
// label falls back to 'Update' when the message code is missing.
invokeTag('actionSubmit','g',57,['class':("save"),'action':("changepwmed"),'value':(message(code: 'default.button.update.label', default: 'Update'))],-1)
printHtmlPart(29)
})
// The form has no action of its own, so it posts to whichever action the pressed actionSubmit
// names.
invokeTag('form','g',59,['method':("post")],2)
printHtmlPart(30)
invokeTag('message','g',61,['code':("securite.change.credentials.assistant")],-1)
printHtmlPart(19)
createTagBody(2, {->
printHtmlPart(31)
invokeTag('defaultUser','g',66,[:],-1)
printHtmlPart(26)
invokeTag('passwordField','g',68,['name':("medecinpwa"),'maxlength':("50"),'value':("")],-1)
printHtmlPart(22)
createTagBody(3, {->
printHtmlPart(32)
invokeTag('message','g',73,['code':("login.assistant"),'default':("login")],-1)
printHtmlPart(21)
// Prefilled from the assistantlogin model value and likewise shown only inside the licence check.
invokeTag('textField','g',75,['name':("assistantlg"),'maxlength':("50"),'value':(assistantlogin)],-1)
printHtmlPart(22)
})
invokeTag('ifLicenced','g',77,[:],3)
printHtmlPart(33)
invokeTag('message','g',80,['code':("password.assistant1"),'default':("pass")],-1)
printHtmlPart(21)
invokeTag('passwordField','g',82,['name':("assistantpw1"),'maxlength':("50"),'value':("")],-1)
printHtmlPart(34)
invokeTag('message','g',86,['code':("password.assistant2"),'default':("pass")],-1)
printHtmlPart(21)
invokeTag('passwordField','g',88,['name':("assistantpw2"),'maxlength':("50"),'value':("")],-1)
printHtmlPart(28)
// Same layout as the first form, but it posts the assistant field names to changepwass, so each
// form changes one account.
invokeTag('actionSubmit','g',92,['class':("save"),'action':("changepwass"),'value':(message(code: 'default.button.update.label', default: 'Update'))],-1)
printHtmlPart(29)
})
invokeTag('form','g',94,['method':("post")],2)
printHtmlPart(35)
})
invokeTag('captureBody','sitemesh',97,[:],1)
printHtmlPart(36)
}
@Override
protected void init() {
// Each instance reuses the one shared static map rather than building its own.
this.jspTags = JSP_TAGS
}
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1455155514000L
public static final String DEFAULT_CODEC = null
}

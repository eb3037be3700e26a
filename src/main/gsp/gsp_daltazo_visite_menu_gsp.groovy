/*
 * Renders the menu fragment for a single visit page. It branches on visiteInstance.etat: an open
 * visit gets links to create a prescription and a payment, one link per form model, and a close
 * action. A closed visit gets links to its case, the calendar day view, its invoice in a new tab,
 * and a reopen action. Fixed HTML parts are printed by index between the link tags.
 */
import daltazo.ModeleFiche
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_visite_menu_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/visite/_menu.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
// Open visit: actions on the visit; closed visit: navigation, invoice and reopening
if(true && (visiteInstance.etat!="cloture")) {
printHtmlPart(1)
createClosureForHtmlPart(2, 2)
invokeTag('link','g',7,['controller':("ordonnance"),'action':("createAndShow"),'params':(['visite.id':visiteInstance?.id])],2)
printHtmlPart(3)
createClosureForHtmlPart(4, 2)
invokeTag('link','g',10,['controller':("reglement"),'action':("create"),'params':(['visite.id':visiteInstance?.id])],2)
printHtmlPart(5)
// Groovy truth makes an empty model list false, so the header and footer parts around the form
// links only appear when at least one model exists.
if(true && (ModeleFiche.list())) {
printHtmlPart(6)
for( f in (ModeleFiche.list()) ) {
printHtmlPart(7)
// The link label is the model object printed through codecOut, so it shows the model's string
// form.
createTagBody(4, {->
codecOut.print(f)
})
// Passing both modeleid and visiteid tells form creation which template to use and which visit to
// attach it to.
invokeTag('link','g',19,['controller':("fiche"),'action':("create"),'params':(['modeleid':f.id,'visiteid':visiteInstance.id])],4)
printHtmlPart(8)
}
printHtmlPart(9)
}
printHtmlPart(10)
createClosureForHtmlPart(11, 2)
// Closing only goes ahead if the browser confirm dialog returns true.
invokeTag('link','g',28,['action':("cloturer"),'id':(visiteInstance.id),'onclick':("return confirm('Etes vous sûr de vouloir clôturer ?');")],2)
printHtmlPart(12)
}
else {
printHtmlPart(13)
createClosureForHtmlPart(14, 2)
invokeTag('link','g',37,['controller':("cas"),'action':("show"),'id':(visiteInstance?.cas?.id)],2)
printHtmlPart(3)
createClosureForHtmlPart(15, 2)
invokeTag('link','g',40,['controller':("calendrier"),'action':("viewday")],2)
printHtmlPart(16)
createClosureForHtmlPart(17, 2)
invokeTag('link','g',46,['controller':("facturation"),'action':("factureVisite"),'params':(['visiteid':visiteInstance.id]),'target':("_blank")],2)
printHtmlPart(3)
createClosureForHtmlPart(18, 2)
// The reopen confirmation shows the closure date formatted as dd/MM/yy HH:mm. If the visit has no
// closure date, the text reads null.
invokeTag('link','g',49,['action':("reouvrir"),'id':(visiteInstance.id),'onclick':("return confirm('Etes vous sûr de vouloir réouvrire la visite clôturée à la date du : '+'${visiteInstance?.dateCloture?.format('dd/MM/yy HH:mm')}');")],2)
printHtmlPart(19)
}
}
/**
 * init assigns this empty map as the page's JSP tag table.
 */
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1442233209000L
public static final String DEFAULT_CODEC = null
protected void init() {
	this.jspTags = JSP_TAGS
}
}

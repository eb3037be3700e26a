/**
 * Renders the detail page for one visite. The head and body are wrapped in sitemesh capture tags
 * so that the "main" layout decorates them. Fixed HTML fragments are interleaved with values read
 * from visiteInstance, and each optional section is printed only when its property is truthy. The
 * visite's etat decides the status label and whether the closing date appears. It also chooses
 * between editable acts templates and a read-only prescriptions template, and decides whether the
 * edit/delete form is shown. Role checks on ROLE_DENTISTE choose which acts templates an open
 * visite gets.
 */
class gsp_daltazo_visiteshow_gsp extends org.codehaus.groovy.grails.web.pages.GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/visite/show.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
printHtmlPart(1)
createTagBody(1, {->
printHtmlPart(2)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("layout"),'content':("main")],-1)
printHtmlPart(2)
// entityName is reused as the argument of default.show.label in both the page title and the
// heading.
invokeTag('set','g',6,['var':("entityName"),'value':(message(code: 'visite.label', default: 'Visite'))],-1)
printHtmlPart(2)
createTagBody(2, {->
createTagBody(3, {->
invokeTag('message','g',7,['code':("default.show.label"),'args':([entityName])],-1)
})
invokeTag('captureTitle','sitemesh',7,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',7,[:],2)
printHtmlPart(3)
})
invokeTag('captureHead','sitemesh',8,[:],1)
printHtmlPart(3)
createTagBody(1, {->
printHtmlPart(4)
invokeTag('message','g',10,['code':("default.link.skip.label"),'default':("Skip to content&hellip;")],-1)
printHtmlPart(5)
codecOut.print(createLink(uri: '/'))
printHtmlPart(6)
invokeTag('message','g',13,['code':("default.home.label")],-1)
printHtmlPart(7)
createClosureForHtmlPart(8, 2)
// Back link to the show page of the cas that owns this visite.
invokeTag('link','g',14,['class':("list"),'controller':("cas"),'action':("show"),'id':(visiteInstance.cas.id)],2)
printHtmlPart(9)
invokeTag('message','g',18,['code':("default.show.label"),'args':([entityName])],-1)
printHtmlPart(10)
// The flash message block is emitted only when a message was set for this request.
if (true && (flash.message)) {
printHtmlPart(11)
codecOut.print(flash.message)
printHtmlPart(12)
}
printHtmlPart(13)
if (true && (visiteInstance?.cas)) {
printHtmlPart(14)
invokeTag('message','g',32,['code':("visite.patient.label"),'default':("Patient et cas")],-1)
printHtmlPart(15)
createTagBody(3, {->
codecOut.print(visiteInstance?.cas?.patient?.nomTitre().encodeAsHTML())
})
invokeTag('link','g',33,['controller':("patient"),'action':("show"),'id':(visiteInstance?.cas?.patient?.id)],3)
printHtmlPart(16)
createTagBody(3, {->
codecOut.print(visiteInstance?.cas?.encodeAsHTML())
})
invokeTag('link','g',33,['controller':("cas"),'action':("show"),'id':(visiteInstance?.cas?.id)],3)
printHtmlPart(17)
}
printHtmlPart(18)
if (true && (visiteInstance?.dateVisite)) {
printHtmlPart(19)
invokeTag('message','g',39,['code':("visite.dateVisite.label"),'default':("Date et motif")],-1)
printHtmlPart(20)
// The date is formatted by Utils.detailedDateHeure. The motif goes through fieldValue, which
// HTML-encodes the bean's field.
codecOut.print(daltazo.Utils.detailedDateHeure(visiteInstance?.dateVisite))
printHtmlPart(21)
invokeTag('fieldValue','g',41,['bean':(visiteInstance),'field':("motif")],-1)
printHtmlPart(22)
}
printHtmlPart(18)
if (true && (visiteInstance?.control)) {
printHtmlPart(23)
invokeTag('message','g',48,['code':("visite.control.label"),'default':("Control")],-1)
printHtmlPart(24)
// This line is reached only when control is truthy, so it prints 'Oui'.
codecOut.print(visiteInstance.control ? 'Oui' : '')
printHtmlPart(17)
}
printHtmlPart(18)
if (true && (visiteInstance?.examenClinique)) {
printHtmlPart(25)
invokeTag('message','g',55,['code':("visite.examenClinique.label"),'default':("Examen Clinique")],-1)
printHtmlPart(26)
// Encoding runs before crToBr. Markup typed into the text is therefore escaped, while whatever
// crToBr inserts is printed as-is. Reversing the order would escape crToBr's output too.
codecOut.print(daltazo.Utils.crToBr(visiteInstance.examenClinique.encodeAsHTML()))
printHtmlPart(17)
}
printHtmlPart(27)
if (true && (visiteInstance?.interogatoire)) {
printHtmlPart(28)
invokeTag('message','g',62,['code':("visite.interogatoire.label"),'default':("Interrogatoire")],-1)
printHtmlPart(29)
codecOut.print(daltazo.Utils.crToBr(visiteInstance.interogatoire.encodeAsHTML()))
printHtmlPart(17)
}
printHtmlPart(18)
if (true && (visiteInstance?.conclusions)) {
printHtmlPart(30)
invokeTag('message','g',69,['code':("visite.conclusions.label"),'default':("Conclusions")],-1)
printHtmlPart(31)
codecOut.print(daltazo.Utils.crToBr(visiteInstance.conclusions.encodeAsHTML()))
printHtmlPart(17)
}
printHtmlPart(27)
if (true && (visiteInstance?.notes)) {
printHtmlPart(30)
invokeTag('message','g',76,['code':("visite.notes.label"),'default':("Notes")],-1)
printHtmlPart(32)
codecOut.print(daltazo.Utils.crToBr(visiteInstance.notes.encodeAsHTML()))
printHtmlPart(17)
}
printHtmlPart(33)
// The honoraires template receives only visiteInstance in its model.
invokeTag('render','g',82,['template':("honoraires"),'model':([visiteInstance:visiteInstance])],-1)
printHtmlPart(34)
if (true && (visiteInstance?.ordonnances)) {
printHtmlPart(35)
invokeTag('message','g',88,['code':("visite.ordonnances.label"),'default':("Ordonnances")],-1)
printHtmlPart(36)
// Each ordonnance gets a show link, a print link opening in a new window with the print icon, and
// its toStringSuite() text.
for (ordonnance in (visiteInstance.ordonnances)) {
printHtmlPart(37)
createTagBody(4, {->
codecOut.print(ordonnance?.encodeAsHTML())
})
invokeTag('link','g',91,['controller':("ordonnance"),'action':("show"),'id':(ordonnance.id)],4)
printHtmlPart(38)
createTagBody(4, {->
printHtmlPart(39)
codecOut.print(resource(dir: 'images/skin', file: 'print.png'))
printHtmlPart(40)
})
invokeTag('link','g',91,['controller':("ordonnance"),'target':("_blank"),'action':("print"),'id':(ordonnance.id)],4)
printHtmlPart(41)
codecOut.print(ordonnance?.toStringSuite())
printHtmlPart(42)
}
printHtmlPart(43)
}
printHtmlPart(27)
if (true && (visiteInstance?.fiches)) {
printHtmlPart(44)
invokeTag('message','g',98,['code':("visite.fiches.label"),'default':("Editions")],-1)
printHtmlPart(45)
// Fiches get the same show and print links as ordonnances, but no extra text.
for (fiche in (visiteInstance.fiches)) {
printHtmlPart(46)
createTagBody(4, {->
codecOut.print(fiche?.encodeAsHTML())
})
invokeTag('link','g',100,['controller':("fiche"),'action':("show"),'id':(fiche.id)],4)
printHtmlPart(38)
createTagBody(4, {->
printHtmlPart(39)
codecOut.print(resource(dir: 'images/skin', file: 'print.png'))
printHtmlPart(40)
})
invokeTag('link','g',100,['controller':("fiche"),'target':("_blank"),'action':("print"),'id':(fiche.id)],4)
printHtmlPart(45)
}
printHtmlPart(43)
}
printHtmlPart(47)
// The status label key is built from etat. For example, etat 'cloture' looks up 'visite.cloture'.
codecOut.print(message(code: 'visite.' + visiteInstance.etat))
printHtmlPart(48)
if (true && (visiteInstance.etat=='cloture')) {
printHtmlPart(49)
codecOut.print(daltazo.Utils.detailedDateHeure(visiteInstance.dateCloture))
printHtmlPart(50)
}
printHtmlPart(51)
invokeTag('render','g',119,['template':("menu")],-1)
printHtmlPart(52)
// The acts block appears when the global AppParams.affichageactes flag is on, or when this cas is
// billed in "actes" mode.
if (true && (daltazo.AppParams.affichageactes || visiteInstance.cas.modeFacturation=="actes")) {
printHtmlPart(53)
// An open visite gets editable templates. Since ifAllGranted and ifNotGranted test the same role,
// exactly one of the two bodies renders. Dentists get dentition plus actes, and everyone else gets
// catalogues plus actes.
if (true && (visiteInstance.etat!='cloture')) {
printHtmlPart(54)
createTagBody(4, {->
printHtmlPart(55)
invokeTag('render','g',129,['template':("../dentition/dentition")],-1)
printHtmlPart(55)
invokeTag('render','g',130,['template':("../prescriptionActe/actesCasPatient")],-1)
printHtmlPart(54)
})
invokeTag('ifAllGranted','sec',131,['roles':("ROLE_DENTISTE")],4)
printHtmlPart(54)
createTagBody(4, {->
printHtmlPart(56)
invokeTag('render','g',133,['template':("../catalogue/catalogues")],-1)
printHtmlPart(55)
invokeTag('render','g',134,['template':("../prescriptionActe/actesCasPatient")],-1)
printHtmlPart(54)
})
invokeTag('ifNotGranted','sec',135,['roles':("ROLE_DENTISTE")],4)
printHtmlPart(48)
} else {
printHtmlPart(54)
// A closed visite shows the read-only prescriptionsActes template instead.
invokeTag('render','g',138,['template':("prescriptionsActes")],-1)
printHtmlPart(48)
}
printHtmlPart(57)
}
printHtmlPart(58)
// Edit and delete are offered only while the visite is not closed.
if (true && (visiteInstance.etat!='cloture')) {
printHtmlPart(59)
createTagBody(3, {->
printHtmlPart(60)
// The hidden id field carries the visite id in the form, which the delete submit button posts.
invokeTag('hiddenField','g',149,['name':("id"),'value':(visiteInstance?.id)],-1)
printHtmlPart(48)
createTagBody(4, {->
invokeTag('message','g',150,['code':("default.button.edit.label"),'default':("Edit")],-1)
})
invokeTag('link','g',150,['class':("edit"),'action':("edit"),'id':(visiteInstance?.id)],4)
printHtmlPart(48)
// The onclick asks the browser for confirmation with a localized message. Returning false from
// confirm stops the form from being submitted.
invokeTag('actionSubmit','g',151,['class':("delete"),'action':("delete"),'value':(message(code: 'default.button.delete.label', default: 'Delete')),'onclick':("return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Are you sure?')}');")],-1)
printHtmlPart(61)
})
invokeTag('form','g',153,[:],3)
printHtmlPart(59)
}
printHtmlPart(62)
})
invokeTag('captureBody','sitemesh',157,[:],1)
printHtmlPart(63)
}
/**
 * JSP_TAGS is an empty static map shared by every instance, and init() assigns it to jspTags.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1495814498908L
public static final String DEFAULT_CODEC = null
}

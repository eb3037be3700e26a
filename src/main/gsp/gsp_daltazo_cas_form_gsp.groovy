/*
 * Renders the HTML form for editing a `casInstance` record by writing fixed HTML parts in order,
 * with tag calls and field values between them. Before each field, `hasErrors` prints the word
 * 'error' when that field failed validation, so the surrounding markup can flag it. Patient and
 * state are bound through their ids, and billing mode is picked from a fixed list. A closing part
 * is added only for records that have no id yet.
 */
import daltazo.AppParams
import daltazo.Etat
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_cas_form_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/cas/_form.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
printHtmlPart(1)
codecOut.print(hasErrors(bean: casInstance, field: 'patient', 'error'))
printHtmlPart(2)
invokeTag('message','g',5,['code':("cas.patient.label"),'default':("Patient")],-1)
printHtmlPart(3)
// The hidden `patient.id` keeps the patient association on submit, since the patient is only shown
// as a link and not edited.
invokeTag('field','g',8,['type':("hidden"),'name':("patient.id"),'value':(casInstance?.patient?.id)],-1)
printHtmlPart(4)
// Registers body 1, the HTML-encoded patient text, which the following `link` call uses as its
// link text.
createTagBody(1, {->
codecOut.print(casInstance?.patient?.encodeAsHTML())
})
invokeTag('link','g',9,['controller':("patient"),'action':("show"),'id':(casInstance?.patient?.id)],1)
printHtmlPart(5)
codecOut.print(hasErrors(bean: casInstance, field: 'libelle', 'error'))
printHtmlPart(6)
invokeTag('message','g',14,['code':("cas.libelle.label"),'default':("Libelle")],-1)
printHtmlPart(3)
invokeTag('textField','g',17,['name':("libelle"),'size':("40"),'maxlength':("100"),'required':(""),'value':(casInstance?.libelle),'id':("casfield")],-1)
printHtmlPart(7)
invokeTag('listeTypesCas','g',20,[:],-1)
printHtmlPart(8)
codecOut.print(hasErrors(bean: casInstance, field: 'depuis', 'error'))
printHtmlPart(9)
invokeTag('message','g',30,['code':("cas.depuis.label"),'default':("Depuis")],-1)
printHtmlPart(10)
invokeTag('datePicker','g',32,['name':("depuis"),'precision':("day"),'value':(casInstance?.depuis)],-1)
printHtmlPart(5)
codecOut.print(hasErrors(bean: casInstance, field: 'histoireMaladie', 'error'))
printHtmlPart(11)
invokeTag('message','g',37,['code':("cas.histoireMaladie.label"),'default':("Histoire Maladie")],-1)
printHtmlPart(12)
invokeTag('textArea','g',40,['name':("histoireMaladie"),'class':("longText"),'cols':("40"),'rows':("5"),'maxlength':("1000"),'value':(casInstance?.histoireMaladie)],-1)
printHtmlPart(5)
codecOut.print(hasErrors(bean: casInstance, field: 'description', 'error'))
printHtmlPart(13)
invokeTag('message','g',45,['code':("cas.description.label"),'default':("Remarques")],-1)
printHtmlPart(10)
invokeTag('textArea','g',47,['name':("description"),'cols':("40"),'rows':("5"),'maxlength':("1000"),'value':(casInstance?.description)],-1)
printHtmlPart(5)
codecOut.print(hasErrors(bean: casInstance, field: 'etat', 'error'))
printHtmlPart(14)
invokeTag('message','g',52,['code':("cas.etat.label"),'default':("Etat actuel")],-1)
printHtmlPart(3)
// `Etat.list()` loads every state on each render, and the name `etat.id` lets binding resolve the
// chosen state by key.
invokeTag('select','g',55,['id':("etat"),'name':("etat.id"),'from':(Etat.list()),'optionKey':("id"),'required':(""),'value':(casInstance?.etat?.id),'class':("many-to-one")],-1)
printHtmlPart(15)
invokeTag('message','g',57,['code':("cas.modefacturation.label"),'default':("Mode facturation")],-1)
printHtmlPart(10)
// Only these three billing modes can be chosen, and the value is submitted as the plain string.
invokeTag('select','g',59,['id':("modeFacturation"),'name':("modeFacturation"),'from':(['visites', 'actes','forfait']),'value':(casInstance?.modeFacturation),'class':("many-to-one")],-1)
printHtmlPart(16)
codecOut.print(hasErrors(bean: casInstance, field: 'prixForfait', 'error'))
printHtmlPart(17)
// The Elvis operator shows 0 when `prixForfait` is null or zero, so a new record starts with 0
// instead of an empty box.
invokeTag('textField','g',66,['name':("prixForfait"),'size':("6"),'maxlength':("20"),'value':(casInstance?.prixForfait ?: 0),'id':("prixForfait")],-1)
printHtmlPart(18)
codecOut.print(AppParams.devise)
printHtmlPart(19)
// A null or zero id means the record is not yet saved, and only then is the last part written.
if (!casInstance.id) {
printHtmlPart(20)
}
}
/**
 * This empty map is shared by every render and assigned to `jspTags` in `init`.
 */
public static final Map JSP_TAGS = new HashMap()
@Override
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1442233208000L
public static final String DEFAULT_CODEC = null
}

/*
 * Renders the form fields for a rappel: dateRappel, texte, fait and patient. Each field gets fixed
 * HTML, the hasErrors result (the 'error' class when that field has errors), a g:message label
 * with a default, and an input bound to rappelInstance. Fixed parts and tag calls alternate in a
 * strict order, so moving a call moves its markup. Safe navigation on rappelInstance avoids a null
 * dereference when there is no bean.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import daltazo.Patient

class gsp_daltazo_rappel_form_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/rappel/_form.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
// hasErrors output goes through codecOut, the encoding writer, unlike the fixed HTML parts.
codecOut.print(hasErrors(bean: rappelInstance, field: 'dateRappel', 'error'))
printHtmlPart(1)
invokeTag('message','g',7,['code':("rappel.dateRappel.label"),'default':("Date Rappel")],-1)
printHtmlPart(2)
invokeTag('datePicker','g',10,['name':("dateRappel"),'precision':("day"),'value':(rappelInstance?.dateRappel)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: rappelInstance, field: 'texte', 'error'))
printHtmlPart(4)
invokeTag('message','g',15,['code':("rappel.texte.label"),'default':("Texte")],-1)
printHtmlPart(5)
invokeTag('textField','g',18,['name':("texte"),'maxlength':("120"),'value':(rappelInstance?.texte)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: rappelInstance, field: 'fait', 'error'))
printHtmlPart(6)
invokeTag('message','g',23,['code':("rappel.fait.label"),'default':("Fait")],-1)
printHtmlPart(5)
invokeTag('checkBox','g',26,['name':("fait"),'value':(rappelInstance?.fait)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: rappelInstance, field: 'patient', 'error'))
printHtmlPart(7)
invokeTag('message','g',31,['code':("rappel.patient.label"),'default':("Patient")],-1)
printHtmlPart(2)
// Options come from Patient.list() and are keyed by id, and the current patient's id preselects
// one.
invokeTag('select','g',34,['id':("patient"),'name':("patient.id"),'from':(Patient.list()),'optionKey':("id"),'required':(""),'value':(rappelInstance?.patient?.id),'class':("many-to-one")],-1)
printHtmlPart(8)
}
public static final Map JSP_TAGS = new HashMap()
/**
 * Every page instance shares the one static JSP_TAGS map.
 */
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1350037631000L
public static final String DEFAULT_CODEC = null
}

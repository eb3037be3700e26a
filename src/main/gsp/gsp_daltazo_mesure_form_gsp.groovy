/*
 * Renders the HTML form fragment for a measurement record held in mesureInstance: a hidden patient
 * id with a link to that patient, the measurement type as escaped read-only text, a
 * minute-precision date picker, and a required value field. Fixed HTML chunks are printed by index
 * between tag calls, so the order of these calls fixes the markup order. Before each field, the
 * result of hasErrors is printed, which is 'error' when the bean has a validation error on that
 * field.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_mesure_form_gsp extends GroovyPage {
	public static final Map JSP_TAGS = new HashMap()
	public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
	public static final long LAST_MODIFIED = 1442233208000L
	public static final String DEFAULT_CODEC = null

	String getGroovyPageFileName() { '/WEB-INF/grails-app/views/mesure/_form.gsp' }
	Object run() {
		Writer out = getOut()
		Writer codecOut = getCodecOut()
		registerSitemeshPreprocessMode()
		printHtmlPart(0)
		codecOut.print(hasErrors(bean: mesureInstance, field: 'patient', 'error'))
		printHtmlPart(1)
		invokeTag('message','g',5,['code':('mesure.patient.label'),'default':('Patient')],-1)
		printHtmlPart(2)
		// The hidden patient.id carries the patient on submit; safe navigation yields null when
		// there is no instance or patient.
		invokeTag('field','g',8,['type':("hidden"),'name':("patient.id"),'value':(mesureInstance?.patient?.id)],-1)
		printHtmlPart(3)
		// Body closure 1 is handed to the link tag below, so the link text is the patient's
		// HTML-encoded string form.
		createTagBody(1, {->
			codecOut.print(mesureInstance?.patient?.encodeAsHTML())
			return null
		})
		invokeTag('link','g',9,['controller':("patient"),'action':("show"),'id':(mesureInstance?.patient?.id)],1)
		printHtmlPart(4)
		codecOut.print(hasErrors(bean: mesureInstance, field: 'typeMesure', 'error'))
		printHtmlPart(5)
		invokeTag('message','g',13,['code':('mesure.typeMesure.label'),'default':('Type Mesure')],-1)
		printHtmlPart(6)
		codecOut.print(mesureInstance?.typeMesure?.encodeAsHTML())
		printHtmlPart(4)
		codecOut.print(hasErrors(bean: mesureInstance, field: 'datePrise', 'error'))
		printHtmlPart(7)
		invokeTag('message','g',21,['code':('mesure.datePrise.label'),'default':('Date Prise')],-1)
		printHtmlPart(6)
		invokeTag('datePicker','g',23,['name':("datePrise"),'precision':("minute"),'value':(mesureInstance?.datePrise)],-1)
		printHtmlPart(4)
		codecOut.print(hasErrors(bean: mesureInstance, field: 'valeur', 'error'))
		printHtmlPart(8)
		invokeTag('message','g',29,['code':('mesure.valeur.label'),'default':('Valeur')],-1)
		printHtmlPart(6)
		invokeTag('field','g',31,['name':("valeur"),'value':(fieldValue(bean: mesureInstance, field: 'valeur')),'required':("")],-1)
		printHtmlPart(9)
	}
    protected void init() {
        // Every page instance shares the one static, empty tag map.
        this.jspTags = JSP_TAGS
    }
}

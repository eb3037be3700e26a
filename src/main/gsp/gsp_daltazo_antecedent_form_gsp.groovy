/*
 * Renders the edit form fragment for an antecedent, reading antecedentInstance from the page
 * model. Fixed markup comes from numbered printHtmlPart calls interleaved with tag calls, so their
 * order sets the HTML layout. Each field block writes an error marker, a label and an input
 * holding the current value. The patient is carried as a hidden id and shown as a link.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_antecedent_form_gsp extends GroovyPage {
    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/antecedent/_form.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer codecOut = getCodecOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        printHtmlPart(1)
        // If the patient field has binding errors, hasErrors prints its body "error" into the
        // markup to flag the block; otherwise it writes nothing.
        codecOut.print(hasErrors(bean: antecedentInstance, field: 'patient', 'error'))
        printHtmlPart(2)
        invokeTag('message','g',7,['code':("antecedent.patient.label"),'default':("Patient")],-1)
        printHtmlPart(3)
        invokeTag('field','g',10,['type':("hidden"),'name':("patient.id"),'value':(antecedentInstance?.patient?.id)],-1)
        printHtmlPart(4)
        // Registers body 1, which the link tag below renders because it passes 1 as its body
        // index; the title is HTML-escaped.
        createTagBody(1, {->
            codecOut.print(antecedentInstance?.patient?.nomTitre()?.encodeAsHTML())
        })
        invokeTag('link','g',11,['controller':("patient"),'action':("show"),'id':(antecedentInstance?.patient?.id)],1)
        printHtmlPart(5)
        codecOut.print(hasErrors(bean: antecedentInstance, field: 'typeAntecedent', 'error'))
        printHtmlPart(6)
        invokeTag('message','g',15,['code':("antecedent.typeAntecedent.label"),'default':("Type Antecedent")],-1)
        printHtmlPart(7)
        // Lists every TypeAntecedent and submits the chosen id as typeAntecedent.id; the current
        // type's id is preselected.
        invokeTag('select','g',20,['id':("typeAntecedent"),'name':("typeAntecedent.id"),'from':(daltazo.TypeAntecedent.list()),'optionKey':("id"),'required':(""),'value':(antecedentInstance?.typeAntecedent?.id),'class':("many-to-one")],-1)
        printHtmlPart(5)
        codecOut.print(hasErrors(bean: antecedentInstance, field: 'periode', 'error'))
        printHtmlPart(8)
        invokeTag('message','g',23,['code':("antecedent.periode.label"),'default':("Période")],-1)
        printHtmlPart(9)
        invokeTag('textField','g',24,['name':("periode"),'value':(antecedentInstance?.periode)],-1)
        printHtmlPart(5)
        codecOut.print(hasErrors(bean: antecedentInstance, field: 'antecedent', 'error'))
        printHtmlPart(10)
        invokeTag('message','g',30,['code':("antecedent.antecedent.label"),'default':("Antecedent")],-1)
        printHtmlPart(7)
        // Required and capped at 500 characters, unlike traitement below, which may stay empty.
        invokeTag('textArea','g',33,['name':("antecedent"),'cols':("40"),'rows':("5"),'maxlength':("500"),'required':(""),'value':(antecedentInstance?.antecedent)],-1)
        printHtmlPart(5)
        codecOut.print(hasErrors(bean: antecedentInstance, field: 'traitement', 'error'))
        printHtmlPart(11)
        invokeTag('message','g',38,['code':("antecedent.traitement.label"),'default':("Traitement/issue")],-1)
        printHtmlPart(12)
        invokeTag('textArea','g',40,['name':("traitement"),'cols':("40"),'rows':("5"),'maxlength':("500"),'value':(antecedentInstance?.traitement)],-1)
        printHtmlPart(13)
    }
    /**
     * This shared map is empty; init assigns it to the page, so no JSP tag libraries are
     * registered.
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

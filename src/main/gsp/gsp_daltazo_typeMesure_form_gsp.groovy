/*
 * Renders form rows for typeMesureInstance's libelle, unite and ordre fields, each with a
 * localized label and a text or number input. Each row's static HTML is printed by part index
 * between tag calls. Each row adds the 'error' class when that field fails validation. The rows
 * form tag body 1, which the ifLicenced tag receives, so that tag decides whether they appear.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_typeMesure_form_gsp extends GroovyPage {
    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/typeMesure/_form.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer codecOut = getCodecOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            codecOut.print(hasErrors(bean: typeMesureInstance, field: 'libelle', 'error'))
            printHtmlPart(2)
            invokeTag('message','g',7,['code':("typeMesure.libelle.label"),'default':("Libelle")],-1)
            printHtmlPart(3)
            // The browser stops libelle input at 100 characters.
            invokeTag('textField','g',10,['name':("libelle"),'maxlength':("100"),'value':(typeMesureInstance?.libelle)],-1)
            printHtmlPart(4)
            codecOut.print(hasErrors(bean: typeMesureInstance, field: 'unite', 'error'))
            printHtmlPart(5)
            invokeTag('message','g',15,['code':("typeMesure.unite.label"),'default':("Unite")],-1)
            printHtmlPart(3)
            invokeTag('textField','g',18,['name':("unite"),'value':(typeMesureInstance?.unite)],-1)
            printHtmlPart(4)
            codecOut.print(hasErrors(bean: typeMesureInstance, field: 'ordre', 'error'))
            printHtmlPart(6)
            invokeTag('message','g',23,['code':("typeMesure.ordre.label"),'default':("Ordre")],-1)
            printHtmlPart(7)
            // There is no safe navigation here, so a null typeMesureInstance throws at this line.
            invokeTag('field','g',26,['name':("ordre"),'type':("number"),'value':(typeMesureInstance.ordre),'required':("")],-1)
            printHtmlPart(8)
        })
        invokeTag('ifLicenced','g',1,[:],1)
    }
    public static final Map JSP_TAGS = new HashMap()
    protected void init() {
        this.jspTags = JSP_TAGS
    }
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1442233209000L
    public static final String DEFAULT_CODEC = null
}

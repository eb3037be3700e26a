/*
 * Renders a form for adding a medical act that is not in the catalogue. It carries hidden case and
 * visit ids, a required act name, a price followed by the configured currency, and a submit
 * button. The fields are built inside body closure 1, which the formRemote tag wraps. That tag
 * posts to prescriptionActe's prescrireActeHorsCatalogue and puts the response into
 * actes_cas_patient.
 */
import java.io.Writer

import org.codehaus.groovy.grails.web.pages.GroovyPage
import daltazo.AppParams

class gsp_daltazo_actehorsCatalogue_gsp extends GroovyPage {

    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1442233208000L
    public static final String DEFAULT_CODEC = null

    String getGroovyPageFileName() { '/WEB-INF/grails-app/views/acte/horsCatalogue.gsp' }
    
    Object run() {
        Writer out = getOut()
        Writer codecOut = getCodecOut()
        registerSitemeshPreprocessMode()
        
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            // casid and visiteid come from the page model, so the controller that renders this
            // view must supply them.
            invokeTag('field','g',3,['type':("hidden"),'name':("casid"),'value':(casid)],-1)
            invokeTag('field','g',3,['type':("hidden"),'name':("visiteid"),'value':(visiteid)],-1)
            printHtmlPart(2)
            invokeTag('field','g',4,['type':("text"),'name':("hc_acte"),'size':("40"),'id':("hc_acte"),'required':(""),'value':("")],-1)
            printHtmlPart(3)
            invokeTag('field','g',5,['type':("text"),'name':("hc_prix"),'size':("6"),'id':("hc_prix"),'value':("")],-1)
            printHtmlPart(4)
            codecOut.print(AppParams.devise)
            printHtmlPart(5)
            invokeTag('field','g',5,['type':("submit"),'name':("ok"),'value':("Ajouter"),'class':("keepvisible")],-1)
            printHtmlPart(6)
        })
        // The last argument 1 ties this tag to body closure 1 above, while -1 on the field tags
        // means they have no body.
        invokeTag('formRemote','g',6,['url':([controller: 'prescriptionActe', action: 'prescrireActeHorsCatalogue']),'update':("actes_cas_patient"),'name':("addPrescription")],1)
        printHtmlPart(7)
    }

    @Override
    protected void init() {
        // Every instance shares the same static JSP_TAGS map.
        this.jspTags = JSP_TAGS
    }
}

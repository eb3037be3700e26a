/*
 * Renders a dental-chart HTML fragment whose whole body is shown only to users who hold
 * ROLE_DENTISTE. When a visit or case is in scope, it lists every catalogue as a remote link that
 * loads that catalogue's acts into "catalogue_actes". Otherwise it prints the acts of the
 * catalogue fetched with id 0 directly. It then writes each tooth state from etatsDentition. It
 * closes with a remote form that posts to dentition/addActeAndEtat and refreshes "actesVisite".
 */
import daltazo.Catalogue
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_dentition_dentition_gsp extends GroovyPage {
    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/dentition/_dentition.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getCodecOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // Body 1 is the restricted content; it is passed as body 1 to the sec:ifAllGranted tag
        // invoked after this closure.
        createTagBody(1, {->
            printHtmlPart(1)
            // The leading true does not change the result; the branch runs when either
            // visiteInstance or casInstance is truthy under Groovy truth.
            if(true && (visiteInstance || casInstance)) {
                printHtmlPart(2)
                for( cat in (Catalogue.list()) ) {
                    printHtmlPart(3)
                    createTagBody(4, {->
                        printHtmlPart(4)
                        expressionOut.print(cat.libelle?.encodeAsHTML())
                        printHtmlPart(5)
                    })
                    // Clicking the link requests acte/catalogueActes with the catalogue id and
                    // swaps the reply into the element "catalogue_actes"; its visible text is the
                    // escaped libelle from body 4.
                    invokeTag('remoteLink','g',4,['controller':("acte"),'action':("catalogueActes"),'id':(cat.id),'update':("catalogue_actes")],4)
                    printHtmlPart(6)
                }
                printHtmlPart(1)
            }
            printHtmlPart(7)
            if(true && (visiteInstance || casInstance)) {
                printHtmlPart(8)
            }
            else {
                printHtmlPart(9)
            }
            printHtmlPart(10)
            if(true && (visiteInstance || casInstance)) {
                printHtmlPart(11)
            }
            else {
                printHtmlPart(12)
                // With neither a visit nor a case, the acts of the catalogue with id 0 are written
                // inline, each carrying impact, cadre, id and escaped libelle.
                for( a in (Catalogue.get(0).actes) ) {
                    printHtmlPart(13)
                    expressionOut.print(a.impact)
                    printHtmlPart(14)
                    expressionOut.print(a.cadre)
                    printHtmlPart(15)
                    expressionOut.print(a.id)
                    printHtmlPart(16)
                    expressionOut.print(a.libelle?.encodeAsHTML())
                    printHtmlPart(17)
                }
                printHtmlPart(18)
            }
            printHtmlPart(19)
            // Each tooth state emits its dent, etat and cadre values unescaped.
            for( ed in (etatsDentition) ) {
                printHtmlPart(20)
                expressionOut.print(ed.dent)
                printHtmlPart(21)
                expressionOut.print(ed.etat)
                printHtmlPart(21)
                expressionOut.print(ed.cadre)
                printHtmlPart(22)
            }
            printHtmlPart(23)
            createTagBody(2, {->
                printHtmlPart(24)
                // Patient id comes from patientInstance if present, else the visit's case patient,
                // else casInstance's patient.
                invokeTag('field','g',194,['type':("hidden"),'name':("patientid"),'value':(patientInstance ? patientInstance.id : (visiteInstance ? visiteInstance.cas.patient.id : casInstance.patient.id))],-1)
                printHtmlPart(24)
                invokeTag('field','g',195,['type':("hidden"),'name':("visiteid"),'value':(visiteInstance ? visiteInstance.id : "")],-1)
                printHtmlPart(24)
                invokeTag('field','g',196,['type':("hidden"),'name':("casid"),'value':(casInstance ? casInstance.id : "")],-1)
                printHtmlPart(24)
                // The code fields are written without values here.
                invokeTag('field','g',197,['type':("hidden"),'id':("codedent"),'name':("codedent")],-1)
                printHtmlPart(24)
                invokeTag('field','g',198,['type':("hidden"),'id':("codeacte"),'name':("codeacte")],-1)
                printHtmlPart(25)
                invokeTag('field','g',199,['type':("hidden"),'id':("codeimpact"),'name':("codeimpact")],-1)
                printHtmlPart(24)
                invokeTag('field','g',200,['type':("hidden"),'id':("codecadre"),'name':("codecadre")],-1)
                printHtmlPart(1)
            })
            invokeTag('formRemote','g',201,['url':([controller:'dentition',action:'addActeAndEtat']),'update':("actesVisite"),'name':("etatForm"),'id':("etatForm")],2)
            printHtmlPart(26)
        })
        invokeTag('ifAllGranted','sec',203,['roles':("ROLE_DENTISTE")],1)
        printHtmlPart(27)
    }
    public static final Map JSP_TAGS = new HashMap()
    protected void init() {
        this.jspTags = JSP_TAGS
    }
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1442233208000L
    public static final String DEFAULT_CODEC = null
}

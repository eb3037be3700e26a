/*
 * Renders a daily payments page inside the "main" layout. The head sets the title from the
 * reglement label, and the body shows any flash message, the day's date and two totals. It then
 * lists the remaining appointments and the day's visits, showing different details by security
 * role, and ends with a sortable table of payments. Static HTML parts and tag calls run in a fixed
 * order, and the model values dateToView, totalAEncaisser, totalReglements, rendezVousRestants,
 * visitesJournee and reglementInstanceList must be bound before run() executes. Each tag body is
 * registered under an index just before the invokeTag that passes that same index.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import daltazo.Utils
import daltazo.AppParams

class gsp_daltazo_reglementlistjournee_gsp extends GroovyPage {
    /**
     * Empty tag map that init() assigns to jspTags.
     */
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1442233209000L
    public static final String DEFAULT_CODEC = null

    String getGroovyPageFileName() { '/WEB-INF/grails-app/views/reglement/listjournee.gsp' }
    public run() {
        // out receives the static parts, while dynamic values go through codecOut.
        Writer out = getOut()
        Writer codecOut = getCodecOut()
        // Called before any output so the sitemesh capture tags below can collect head, title and
        // body.
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        printHtmlPart(1)
        // Body index 1 is read by the captureHead call after this closure, and the later body
        // closure reuses index 1 for captureBody.
        createTagBody(1, {->
            printHtmlPart(2)
            invokeTag('captureMeta', 'sitemesh', 6, ['gsp_sm_xmlClosingForEmptyTag':(""), 'name':("layout"), 'content':("main")], -1)
            printHtmlPart(2)
            // Puts the localized label, defaulting to "Reglement", into the page variable
            // entityName.
            invokeTag('set', 'g', 7, ['var':("entityName"), 'value':(message(code: 'reglement.label', default: 'Reglement'))], -1)
            printHtmlPart(2)
            // The title body nests index 3, which holds static part 3, inside captureTitle, and
            // that sits inside wrapTitleTag at index 2.
            createTagBody(2, {->
                createClosureForHtmlPart(3, 3)
                invokeTag('captureTitle', 'sitemesh', 8, [:], 3)
            })
            invokeTag('wrapTitleTag', 'sitemesh', 8, [:], 2)
            printHtmlPart(4)
        })
        invokeTag('captureHead', 'sitemesh', 9, [:], 1)
        printHtmlPart(4)
        createTagBody(1, {->
            printHtmlPart(5)
            invokeTag('message', 'g', 11, ['code':("default.link.skip.label"), 'default':("Skip to content&hellip;")], -1)
            printHtmlPart(6)
            codecOut.print(createLink(uri: '/'))
            printHtmlPart(7)
            invokeTag('message', 'g', 14, ['code':("default.home.label")], -1)
            printHtmlPart(8)
            // The block runs only when flash.message is Groovy-truthy, so null or an empty string
            // prints nothing.
            if(true && (flash.message)) {
                printHtmlPart(9)
                codecOut.print(flash.message)
                printHtmlPart(10)
            }
            printHtmlPart(11)
            codecOut.print(Utils.detailedDate(dateToView))
            printHtmlPart(12)
            codecOut.print(totalAEncaisser)
            printHtmlPart(13)
            codecOut.print(totalReglements)
            printHtmlPart(14)
            int i = 0
            for( rendezVousRestant in (rendezVousRestants) ) {
                printHtmlPart(15)
                // The ?. keeps an appointment with no trancheHoraire from throwing here.
                codecOut.print(rendezVousRestant.trancheHoraire?.encodeAsHTML())
                printHtmlPart(16)
                createTagBody(3, {->
                    printHtmlPart(17)
                    codecOut.print(resource(dir: 'images/skin', file: 'clock.png'))
                    printHtmlPart(18)
                })
                // The clock image body registered just above becomes the label of the link to edit
                // this appointment.
                invokeTag('link', 'g', 51, ['controller':("rendezVous"), 'action':("edit"), 'params':([id:rendezVousRestant.id])], 3)
                printHtmlPart(19)
                createTagBody(3, {->
                    codecOut.print(rendezVousRestant.patient?.encodeAsHTML())
                })
                // The link params read patient.id without ?., so each appointment listed needs a
                // patient, even though the label above tolerates a null one.
                invokeTag('link', 'g', 51, ['controller':("patient"), 'action':("show"), 'params':([id:rendezVousRestant.patient.id])], 3)
                // With motif "Suivi" this prints " (Suivi)&nbsp;". An empty or null motif prints
                // only "&nbsp;".
                codecOut.print(rendezVousRestant.motif ? ' (' + rendezVousRestant.motif.encodeAsHTML() + ')&nbsp;' : '&nbsp;')
                printHtmlPart(20)
                i++
            }
            printHtmlPart(21)
            for( v in (visitesJournee) ) {
                printHtmlPart(22)
                // Each visit is drawn through up to three role-gated blocks, and each one
                // re-registers body index 3 before its own sec tag.
                createTagBody(3, {->
                    printHtmlPart(23)
                    createTagBody(4, {->
                        codecOut.print(('' + v.cas.patient + ' ' + v.dateVisite.format('HH:mm') + ' ' + v?.motif).encodeAsHTML())
                    })
                    invokeTag('link', 'g', 63, ['controller':("visite"), 'action':("show"), 'id':(v.id)], 4)
                    printHtmlPart(24)
                    if(true && (v.control)) {
                        printHtmlPart(25)
                    }
                    printHtmlPart(22)
                })
                invokeTag('ifAllGranted', 'sec', 64, ['roles':("ROLE_MEDECIN")], 3)
                printHtmlPart(26)
                createTagBody(3, {->
                    printHtmlPart(23)
                    // This variant for users without ROLE_MEDECIN shows only the patient and time,
                    // with no link and no motif.
                    codecOut.print(('' + v.cas.patient + ' ' + v.dateVisite.format('HH:mm')).encodeAsHTML())
                    printHtmlPart(27)
                })
                invokeTag('ifNotGranted', 'sec', 67, ['roles':("ROLE_MEDECIN")], 3)
                printHtmlPart(22)
                createTagBody(3, {->
                    printHtmlPart(23)
                    // The fee shows only when honoraires is above zero.
                    if(true && (v.honoraires > 0.0)) {
                        printHtmlPart(28)
                        codecOut.print('' + v?.honoraires)
                        printHtmlPart(23)
                    }
                    printHtmlPart(23)
                    // reste() is called again here, at the print and at the create link below.
                    // Each call recomputes it, and a zero result hides the balance.
                    if(true && (v.reste())) {
                        printHtmlPart(29)
                        codecOut.print(v.reste())
                        printHtmlPart(30)
                    }
                    printHtmlPart(23)
                    if(true && (v.control)) {
                        printHtmlPart(25)
                    }
                    printHtmlPart(23)
                    // Payment links appear only when the visit has at least one reglement.
                    if(true && (v.reglements)) {
                        printHtmlPart(31)
                        for( r in (v.reglements) ) {
                            printHtmlPart(32)
                            createTagBody(6, {->
                                printHtmlPart(33)
                                codecOut.print(r.valeur)
                                printHtmlPart(34)
                            })
                            invokeTag('link', 'g', 79, ['controller':("reglement"), 'action':("show"), 'id':(r.id)], 6)
                            printHtmlPart(31)
                        }
                        printHtmlPart(23)
                    }
                    printHtmlPart(23)
                    if(true && (v.reste())) {
                        printHtmlPart(31)
                        createClosureForHtmlPart(35, 5)
                        // Passes the visit id under the key visite.id to the create action, and
                        // only while reste() is truthy.
                        invokeTag('link', 'g', 83, ['controller':("reglement"), 'action':("create"), 'params':(['visite.id' : v.id])], 5)
                        printHtmlPart(23)
                    }
                    printHtmlPart(22)
                })
                invokeTag('ifAnyGranted', 'sec', 84, ['roles':("ROLE_REGLEMENT,ROLE_MEDECIN")], 3)
                printHtmlPart(36)
            }
            printHtmlPart(37)
            // The property names of these sortable headers, such as reste and visite, become the
            // sort keys sent back to the current action.
            invokeTag('sortableColumn', 'g', 101, ['property':("datePaiement"), 'title':(message(code: 'reglement.datePaiement.label', default: 'Heure'))], -1)
            printHtmlPart(38)
            invokeTag('sortableColumn', 'g', 101, ['property':("remarque"), 'title':(message(code: 'reglement.remarque.label', default: 'Remarque'))], -1)
            printHtmlPart(38)
            invokeTag('sortableColumn', 'g', 102, ['property':("valeur"), 'title':(message(code: 'reglement.valeur.label', default: 'Valeur'))], -1)
            printHtmlPart(38)
            invokeTag('sortableColumn', 'g', 103, ['property':("reste"), 'title':(message(code: 'reglement.regle.label', default: 'Reste'))], -1)
            printHtmlPart(39)
            invokeTag('sortableColumn', 'g', 105, ['property':("typePaiement"), 'title':(message(code: 'reglement.typePaiement.label', default: 'Paiement'))], -1)
            printHtmlPart(38)
            invokeTag('sortableColumn', 'g', 105, ['property':("visite"), 'title':(message(code: 'reglement.visite.label', default: 'Visite'))], -1)
            printHtmlPart(40)
            int i2 = 0
            for( reglementInstance in (reglementInstanceList) ) {
                printHtmlPart(41)
                // The row class alternates by index: row 0 is even, row 1 is odd, row 2 is even.
                codecOut.print(i2 % 2 == 0 ? 'even' : 'odd')
                printHtmlPart(42)
                createTagBody(3, {->
                    codecOut.print(reglementInstance.datePaiement.format("HH:mm"))
                })
                // No controller is given, so the edit link targets the current controller.
                invokeTag('link', 'g', 111, ['action':("edit"), 'id':(reglementInstance.id)], 3)
                printHtmlPart(43)
                codecOut.print(fieldValue(bean: reglementInstance, field: "remarque"))
                printHtmlPart(43)
                codecOut.print(fieldValue(bean: reglementInstance, field: "valeur"))
                printHtmlPart(19)
                // The currency from AppParams.devise follows each amount.
                codecOut.print(AppParams.devise)
                printHtmlPart(43)
                // The ?. chain tolerates a payment without a visit here, but the patient and date
                // cells below read visite and cas directly.
                codecOut.print(reglementInstance?.visite?.reste())
                printHtmlPart(19)
                codecOut.print(AppParams.devise)
                printHtmlPart(44)
                codecOut.print(fieldValue(bean: reglementInstance, field: "typePaiement"))
                printHtmlPart(43)
                codecOut.print(reglementInstance.visite.cas.patient?.encodeAsHTML())
                printHtmlPart(19)
                // The visit date is shown as day/month/two-digit year plus hours and minutes.
                codecOut.print(reglementInstance.visite.dateVisite.format("dd/MM/yy HH:mm"))
                printHtmlPart(45)
                i2++
            }
            printHtmlPart(46)
        })
        // Closes the body capture for the closure registered under index 1 above.
        invokeTag('captureBody', 'sitemesh', 117, [:], 1)
        printHtmlPart(47)
    }

    protected void init() {
            this.jspTags = JSP_TAGS
    }
}

/*
 * Renders the HTML fragment for a patient case's medical acts. It shows prescribed acts and
 * performed acts, with remote links that remove an act, mark it performed or cancel its
 * performance. Static HTML parts, chosen by index, alternate with dynamic values printed through
 * codecOut and with g:link and g:remoteLink tags. The model variables visiteInstance and
 * casInstance decide which links, lists and totals appear. Closing blocks print supprimerImpact,
 * marquerRealisation and annulerRealisation when those values are set, and emit one more static
 * part when nettoyerActeHorsCatalogue is set.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import daltazo.AppParams

class gsp_daltazo_prescriptionActe_actesCasPatient_gsp extends GroovyPage {
    /**
     * Empty tag map, which init assigns to jspTags.
     */
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1475564560000L
    public static final String DEFAULT_CODEC = null // none

    public String getGroovyPageFileName() {
        '/WEB-INF/grails-app/views/prescriptionActe/_actesCasPatient.gsp'
    }

    def run() {
        /* _actesCasPatient.gsp  */
        Writer out = getOut()
        Writer codecOut = getCodecOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // By Groovy truth, null or empty collections are both false, so with no acts at all only
        // the surrounding static parts and the closing message blocks are written.
        if (actesPrescris || actesRealises) {
            printHtmlPart(1)
            if (actesPrescris) {
                printHtmlPart(2)
                if (casInstance) {
                    // Static part 3 becomes body number 4 of the quote link that follows, and that
                    // link is only produced when a case is present.
                    createClosureForHtmlPart(3, 4)
                    invokeTag('link', 'g', 5, ['controller': ("facturation"), 'action': ("devis"), 'params': (['casid': casInstance.id]), 'target': ("_blank")], 4)
                }
                printHtmlPart(4)
                for (ap in actesPrescris) {
                    printHtmlPart(5)
                    // This body closure supplies the delete icon that the remote link below wraps.
                    createTagBody(4, {->
                        printHtmlPart(6)
                        codecOut.print(resource(dir: 'images/skin', file: 'delete.png'))
                        printHtmlPart(7)
                    })
                    // Missing visit or case ids are sent as 0. The update target
                    // "actes_cas_patient" receives the response, so the action's reply replaces
                    // this fragment in place.
                    invokeTag('remoteLink', 'g', 7, ['controller': ("prescriptionActe"), 'action': ("removePrescriptionActe"), 'id': (ap.id), 'params': (['visiteid':(visiteInstance?visiteInstance.id:0), 'casid':(casInstance?casInstance.id:0)]), 'update': ("actes_cas_patient")], 4)
                    printHtmlPart(8)
                    // The link that marks an act as performed is offered only when rendering for a
                    // visit.
                    if (visiteInstance) {
                        printHtmlPart(9)
                        createTagBody(5, {->
                            printHtmlPart(6)
                            codecOut.print(resource(dir: 'images/skin', file: 'realiser.png'))
                            printHtmlPart(10)
                        })
                        invokeTag('remoteLink', 'g', 9, ['controller': ("prescriptionActe"), 'action': ("realiserPrescriptionActe"), 'id': (ap.id), 'params': (['visiteid':(visiteInstance?visiteInstance.id:0)]), 'update': ("actes_cas_patient")], 5)
                        printHtmlPart(11)
                    }
                    printHtmlPart(5)
                    // encodeAsHTML escapes the act text; if ap or its texte is null, the safe
                    // navigation yields null instead of throwing.
                    codecOut.print(ap?.texte?.encodeAsHTML())
                    printHtmlPart(12)
                }
                printHtmlPart(13)
                if (casInstance) {
                    printHtmlPart(14)
                }
                printHtmlPart(13)
            }
            printHtmlPart(15)
            if (actesRealises) {
                printHtmlPart(16)
                // With a case, a global-invoice link opening in a new window is produced;
                // otherwise static part 18 is used.
                if (casInstance) {
                    createClosureForHtmlPart(17, 4)
                    invokeTag('link', 'g', 18, ['controller': ("facturation"), 'action': ("factureGlobale"), 'params': (['casid': casInstance.id]), 'target': ("_blank")], 4)
                }
                else {
                    printHtmlPart(18)
                }
                printHtmlPart(4)
                if (visiteInstance) {
                    printHtmlPart(19)
                    for (ap in actesRealises) {
                        printHtmlPart(20)
                        // Only acts performed during the current visit get a cancel link. For
                        // example, with visit 12, an act whose visite id is 9 is shown read-only,
                        // while an act whose visite id is 12 gets the
                        // annulerRealisationPrescriptionActe link.
                        if (visiteInstance.id != (ap?.visite?.id)) {
                            printHtmlPart(21)
                            codecOut.print(ap?.texte?.encodeAsHTML())
                            printHtmlPart(22)
                            codecOut.print(ap?.dateRealisation.format('dd/MM/yy HH:mm'))
                            printHtmlPart(23)
                        }
                        else {
                            printHtmlPart(9)
                            createTagBody(6, {->
                                printHtmlPart(6)
                                codecOut.print(resource(dir: 'images/skin', file: 'annuler_realiser.png'))
                                printHtmlPart(24)
                            })
                            invokeTag('remoteLink', 'g', 26, ['controller': ("prescriptionActe"), 'action': ("annulerRealisationPrescriptionActe"), 'id': (ap.id), 'params': (['visiteid':(visiteInstance?visiteInstance.id:0)]), 'update': ("actes_cas_patient")], 6)
                            printHtmlPart(9)
                            codecOut.print(ap?.texte?.encodeAsHTML())
                            printHtmlPart(22)
                            codecOut.print(ap?.dateRealisation.format('dd/MM/yy HH:mm'))
                            printHtmlPart(25)
                        }
                        printHtmlPart(19)
                    }
                    printHtmlPart(19)
                }
                printHtmlPart(26)
                // In case context every performed act is listed read-only, whatever visit it
                // belongs to.
                if (casInstance) {
                    printHtmlPart(5)
                    for (ap in actesRealises) {
                        printHtmlPart(27)
                        codecOut.print(ap?.texte?.encodeAsHTML())
                        printHtmlPart(22)
                        codecOut.print(ap?.dateRealisation.format('dd/MM/yy HH:mm'))
                        printHtmlPart(25)
                    }
                    printHtmlPart(19)
                }
                printHtmlPart(28)
                // The visit total sums prix over actesRealisesVisite through the spread operator;
                // an empty list makes sum() return null. Without a visit, the total covers all
                // actesRealises and is followed by the currency from AppParams.
                if (visiteInstance) {
                    printHtmlPart(29)
                    codecOut.print(actesRealisesVisite*.prix.sum())
                }
                else {
                    printHtmlPart(30)
                    codecOut.print(actesRealises*.prix.sum())
                    printHtmlPart(31)
                    codecOut.print(AppParams.devise)
                }
                printHtmlPart(15)
            }
            printHtmlPart(32)
        }
        printHtmlPart(33)
        // The app name and visit id are printed between static parts 34 to 36 only when a visit is
        // present.
        if (visiteInstance) {
            printHtmlPart(34)
            codecOut.print(AppParams.appName)
            printHtmlPart(35)
            codecOut.print(visiteInstance.id)
            printHtmlPart(36)
        }
        printHtmlPart(37)
        // Each message value is printed twice, around a different static part, inside the shared
        // wrapper parts 38 and 40.
        if (supprimerImpact) {
            printHtmlPart(38)
            codecOut.print(supprimerImpact)
            printHtmlPart(39)
            codecOut.print(supprimerImpact)
            printHtmlPart(40)
        }
        printHtmlPart(41)
        if (marquerRealisation) {
            printHtmlPart(38)
            codecOut.print(marquerRealisation)
            printHtmlPart(42)
            codecOut.print(marquerRealisation)
            printHtmlPart(40)
        }
        printHtmlPart(41)
        if (annulerRealisation) {
            printHtmlPart(38)
            codecOut.print(annulerRealisation)
            printHtmlPart(43)
            codecOut.print(annulerRealisation)
            printHtmlPart(40)
        }
        printHtmlPart(37)
        if (nettoyerActeHorsCatalogue) {
            printHtmlPart(44)
        }
    }

    /**
     * Binds the page's tag map to the static JSP_TAGS before rendering.
     */
    protected void init() {
        jspTags = JSP_TAGS
    }

}

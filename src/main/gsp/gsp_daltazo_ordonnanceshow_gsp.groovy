/*
 * Renders the detail page of one ordonnance and hands its head and body to the Sitemesh layout
 * "main". The page shows the linked patient and visite, the prescription list template, and links
 * to pay, start a new ordonnance or close the visite. Below these come remote forms that add a
 * prescription, a whole model, a model prescription or search medicaments, each replacing the
 * "prescriptions" or "medicaments" element with the server response. Fixed HTML chunks are printed
 * by index between tag calls, so the order of printHtmlPart and invokeTag calls fixes the page
 * layout. Dynamic data comes from ordonnanceInstance, flash and AppParams.edition.
 */
import daltazo.AppParams
import daltazo.ModelOrdonnance
import daltazo.ModelPrescription

import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_ordonnanceshow_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1485773333461L
    public static final String DEFAULT_CODEC = null

    /**
     * Returns the view path that identifies this page.
     */
    public String getGroovyPageFileName() {
        return '/WEB-INF/grails-app/views/ordonnance/show.gsp'
    }

    public Object run() {
        Writer out = getOut()
        Writer codecOut = getCodecOut()
        // Registered before any output so that the captureHead and captureBody tags below can hand
        // their captured sections to the layout.
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        printHtmlPart(1)
        // createTagBody registers a closure under a number, and the last argument of invokeTag
        // picks the registered body by that number, with -1 meaning the tag has no body.
        createTagBody(1, {->
            printHtmlPart(2)
            invokeTag('captureMeta', 'sitemesh', 5, ['gsp_sm_xmlClosingForEmptyTag': (''), 'name': ('layout'), 'content': ('main')], -1)
            printHtmlPart(2)
            // Stores entityName in page scope so the title message below can pass it as its
            // argument; it falls back to "Ordonnance" when ordonnance.label has no translation.
            invokeTag('set', 'g', 6, ['var': ("entityName"), 'value': (message(code: ('ordonnance.label'), 'default': ('Ordonnance')))], -1)
            printHtmlPart(2)
            createTagBody(2, {->
                createTagBody(3, {->
                    printHtmlPart(3)
                    invokeTag('message', 'g', 7, ['code': ('default.show.label'), 'args': ([entityName])], -1)
                })
                invokeTag('captureTitle', 'sitemesh', 7, [:], 3)
            })
            invokeTag('wrapTitleTag', 'sitemesh', 7, [:], 2)
            printHtmlPart(4)
        })
        invokeTag('captureHead', 'sitemesh', 8, [:], 1)
        printHtmlPart(4)
        createTagBody(1, {->
            printHtmlPart(5)
            invokeTag('message', 'g', 10, ['code': ("default.link.skip.label"), 'default': ("Skip to content&hellip;")], -1)
            printHtmlPart(6)
            // Dynamic values go through codecOut, the page's output codec, rather than through the
            // raw writer.
            codecOut.print(createLink(uri: '/'))
            printHtmlPart(7)
            invokeTag('message', 'g', 13, ['code': ("default.home.label")], -1)
            printHtmlPart(8)
            // Groovy truth skips the block when flash.message is null or an empty string.
            if(true && (flash.message)) {
                printHtmlPart(9)
                codecOut.print(flash.message)
                printHtmlPart(10)
            }
            printHtmlPart(11)
            // Safe navigation along visite, cas and patient means a null at any step hides the
            // patient row instead of throwing.
            if(true && (ordonnanceInstance?.visite?.cas?.patient)) {
                printHtmlPart(12)
                invokeTag('message', 'g', 30, ['code': ("cas.patient.label"), 'default': ("Patient")], -1)
                printHtmlPart(13)
                createTagBody(3, {->
                    codecOut.print(ordonnanceInstance?.visite?.cas?.patient?.encodeAsHTML())
                })
                // The link body prints the patient's HTML-encoded string form, and id carries the
                // patient id into patient/show.
                invokeTag('link', 'g', 33, ['controller': ("patient"), 'action': ("show"), 'id': (ordonnanceInstance?.visite?.cas?.patient?.id)], 3)
                printHtmlPart(14)
            }
            printHtmlPart(15)
            if(true && (ordonnanceInstance?.visite)) {
                printHtmlPart(16)
                invokeTag('message', 'g', 39, ['code': ("ordonnance.visite.label"), 'default': ("Visite")], -1)
                printHtmlPart(17)
                createTagBody(3, {->
                    codecOut.print(ordonnanceInstance?.visite?.encodeAsHTML())
                })
                invokeTag('link', 'g', 42, ['controller': ("visite"), 'action': ("show"), 'id': (ordonnanceInstance?.visite?.id)], 3)
                printHtmlPart(14)
            }
            printHtmlPart(18)
            invokeTag('render', 'g', 50, ['template': ("../prescription/showPrescriptions")], -1)
            printHtmlPart(19)
            // The payment link shows whenever reste() is not zero; with a null visite the safe
            // call gives null, and null != 0 is true, so the link still shows with a null
            // visite.id.
            if(true && (ordonnanceInstance?.visite?.reste()!= 0 )) {
                printHtmlPart(20)
                // Fixed HTML part 21 becomes the link's label, registered as body number 3.
                createClosureForHtmlPart(21, 3)
                invokeTag('link', 'g', 66, ['controller': ("reglement"), 'action': ("create"), 'params': (["visite.id":ordonnanceInstance?.visite?.id])], 3)
                printHtmlPart(22)
            }
            printHtmlPart(23)
            createClosureForHtmlPart(24, 2)
            // Passing "visite.id" as a request parameter lets the createAndShow action bind the
            // new ordonnance to this same visite.
            invokeTag('link', 'g', 71, ['controller': ("ordonnance"), 'action': ("createAndShow"), 'params': (["visite.id":ordonnanceInstance?.visite?.id])], 2)
            printHtmlPart(25)
            createClosureForHtmlPart(26, 2)
            // onclick returns the browser's confirm result, so choosing cancel stops the
            // navigation to visite/cloturer.
            invokeTag('link', 'g', 75, ['controller': ("visite"), 'action': ("cloturer"), 'id': (ordonnanceInstance?.visite?.id), 'onclick': ("return confirm('Etes vous sûr de vouloir clôturer ?');")], 2)
            printHtmlPart(27)
            createTagBody(2, {->
                printHtmlPart(28)
                // The save-model template appears only when the ifLicenced tag renders its body
                // and AppParams.edition is not "therapies".
                if(true && (AppParams.edition!= "therapies")) {
                    printHtmlPart(29)
                    invokeTag('render', 'g', 79, ['template': ("../modelOrdonnance/saveModel")], -1)
                    printHtmlPart(30)
                }
                printHtmlPart(28)
            })
            invokeTag('ifLicenced', 'g', 79, [:], 2)
            printHtmlPart(31)
            createTagBody(2, {->
                printHtmlPart(32)
                // The hidden ordonnance.id ties the posted prescription to this ordonnance; both
                // text fields start empty on each render.
                invokeTag('field', 'g', 96, ['type': ("hidden"), 'name': ("ordonnance.id"), 'value': (ordonnanceInstance?.id)], -1)
                printHtmlPart(33)
                invokeTag('field', 'g', 98, ['type': ("text"), 'name': ("prescription"), 'size': ("30"), 'id': ("prescription_prescription"), 'required': (""), 'value': ("")], -1)
                printHtmlPart(34)
                invokeTag('field', 'g', 98, ['type': ("text"), 'name': ("prise"), 'size': ("30"), 'id': ("prescription_prise"), 'value': ("")], -1)
                printHtmlPart(32)
                invokeTag('field', 'g', 99, ['type': ("submit"), 'name': ("ok"), 'value': ("Ajouter"), 'class': ("keepvisible")], -1)
                printHtmlPart(35)
            })
            // Submits through formRemote, so the page is not reloaded; the response replaces the
            // element with id "prescriptions".
            invokeTag('formRemote', 'g', 99, ['url': ([controller: 'prescription', action: 'addPrescription']), 'update': ("prescriptions"), 'name': ("addPrescription")], 2)
            printHtmlPart(36)
            createTagBody(2, {->
                printHtmlPart(37)
                // The model list is stored once so both size checks below use the same list; the
                // select later queries ModelOrdonnance.list() again.
                invokeTag('set', 'g', 101, ['var': ("modelOrdonnanceList"), 'value': (ModelOrdonnance.list())], -1)
                printHtmlPart(36)
                // With more than one model the user picks a whole model; for example two models
                // show only this form and hide the single-model form below.
                if(true && (modelOrdonnanceList.size()> 1 )) {
                    printHtmlPart(35)
                    createTagBody(4, {->
                        printHtmlPart(32)
                        invokeTag('field', 'g', 108, ['type': ("hidden"), 'name': ("ordonnance.id"), 'value': (ordonnanceInstance?.id)], -1)
                        printHtmlPart(38)
                        // noSelection puts an empty-valued "---" option first, so submitting
                        // without a choice sends an empty modelid.
                        invokeTag('select', 'g', 111, ['name': ("modelid"), 'from': (ModelOrdonnance.list()), 'optionKey': ("id"), 'optionValue': ("libelle"), 'id': ("prescription_prise"), 'noSelection': (['': '---'])], -1)
                        printHtmlPart(32)
                        invokeTag('field', 'g', 112, ['type': ("submit"), 'name': ("ok"), 'value': ("Ajouter"), 'class': ("keepvisible")], -1)
                        printHtmlPart(35)
                    })
                    invokeTag('formRemote', 'g', 112, ['url': ([controller: 'prescription', action: 'addModel']), 'update': ("prescriptions"), 'name': ("addModel")], 4)
                    printHtmlPart(39)
                }
                printHtmlPart(36)
                // With exactly one model the user picks a single ModelPrescription instead; with
                // zero models neither form appears.
                if(true && (modelOrdonnanceList.size()== 1 )) {
                    printHtmlPart(35)
                    createTagBody(4, {->
                        printHtmlPart(32)
                        invokeTag('field', 'g', 117, ['type': ("hidden"), 'name': ("ordonnance.id"), 'value': (ordonnanceInstance?.id)], -1)
                        printHtmlPart(40)
                        invokeTag('select', 'g', 119, ['name': ("modelprescriptionid"), 'from': (ModelPrescription.list()), 'optionKey': ("id"), 'optionValue': ("prescriptionCourte"), 'id': ("prescription_prise"), 'noSelection': (['': '---'])], -1)
                        printHtmlPart(32)
                        invokeTag('field', 'g', 120, ['type': ("submit"), 'name': ("ok"), 'value': ("Ajouter"), 'class': ("keepvisible")], -1)
                        printHtmlPart(35)
                    })
                    invokeTag('formRemote', 'g', 120, ['url': ([controller: 'prescription', action: 'addModelPrescription']), 'update': ("prescriptions"), 'name': ("addModelPrescription")], 4)
                    printHtmlPart(39)
                }
                printHtmlPart(36)
                // The medicament search is left out in the "therapies" edition.
                if(true && (AppParams.edition!= "therapies")) {
                    printHtmlPart(36)
                    createTagBody(4, {->
                        printHtmlPart(32)
                        invokeTag('field', 'g', 122, ['type': ("hidden"), 'name': ("ordonnance.id"), 'value': (ordonnanceInstance?.id)], -1)
                        printHtmlPart(41)
                        invokeTag('field', 'g', 127, ['type': ("text"), 'name': ("searchterm"), 'size': ("30"), 'id': ("searchterm"), 'value': ("")], -1)
                        printHtmlPart(42)
                        invokeTag('listeClasseMed', 'g', 128, [:], -1)
                        printHtmlPart(43)
                        // The onClick handler reveals the #medicaments element through jQuery
                        // before the remote search response fills it.
                        invokeTag('field', 'g', 131, ['type': ("submit"), 'name': ("ok"), 'value': ("Chercher"), 'onClick': ("\$(\"#medicaments\").show();"), 'class': ("keepvisible")], -1)
                        printHtmlPart(44)
                    })
                    // Posts searchterm and the class list to medicament/search and puts the
                    // results into "medicaments".
                    invokeTag('formRemote', 'g', 131, ['url': ([controller: 'medicament', action: 'search']), 'update': ("medicaments"), 'name': ("searchMedicaments")], 4)
                    printHtmlPart(45)
                }
                printHtmlPart(46)
            })
            invokeTag('ifLicenced', 'g', 132, [:], 2)
            printHtmlPart(47)
            createTagBody(2, {->
                printHtmlPart(48)
                // The hidden id names the ordonnance that the delete submit acts on.
                invokeTag('hiddenField', 'g', 136, ['name': ("id"), 'value': (ordonnanceInstance?.id)], -1)
                printHtmlPart(32)
                createTagBody(3, {->
                    invokeTag('message', 'g', 140, ['code': ("default.button.print.label"), 'default': ("Enregistrer")], -1)
                })
                // The "Enregistrer" button is a plain link back to the visite page and does not
                // submit the form.
                invokeTag('link', 'g', 140, ['class': ("save"), 'controller': ("visite"), 'action': ("show"), 'id': (ordonnanceInstance?.visite?.id)], 3)
                printHtmlPart(32)
                // The confirm text is resolved through message at render time, so it follows the
                // current locale and falls back to "Are you sure?".
                invokeTag('actionSubmit', 'g', 153, ['class': ("delete"), 'action': ("delete"), 'value': (message(code: 'default.button.delete.label', default: 'Delete')), 'onclick': ("return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Are you sure?')}');")], -1)
                printHtmlPart(49)
            })
            invokeTag('form', 'g', 153, [:], 2)
            printHtmlPart(50)
        })
        // Everything printed inside the body closure is passed to the layout as the page body.
        invokeTag('captureBody', 'sitemesh', 154, [:], 1)
        printHtmlPart(51)
    }

    /**
     * Attaches the empty shared JSP tag map to this page instance.
     */
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}

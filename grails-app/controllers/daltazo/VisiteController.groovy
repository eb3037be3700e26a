/*
 * Manages dental-practice visits (Visite), each attached to a case (Cas): listing, preparing a
 * pre-filled creation form, saving, showing, editing, deleting, closing and reopening. create and
 * createAndShow build an unsaved Visite whose motif, honoraires and examenClinique come from its
 * case and from the TypeCas whose libelle matches the case libelle; save then persists it. save,
 * update, cloturer and reouvrir move etat between "encours" and "cloture", with dateCloture
 * following that state. When a record is not found or will not save, most actions report it
 * through flash.message and redirect to list or show.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class VisiteController {

    /**
     * Supplies the default fee through getHonorairesDefaut, used by create's model and by
     * createAndShow.
     */
    def parametersService

    /**
     * Grails rejects save, update and delete with 405 unless posted; cloturer and reouvrir are not
     * listed, so any HTTP method reaches them.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Page size is clamped: no max or 0 gives 10, 250 gives 100.
        params.max = Math.min(max ?: 10, 100)
        // The total counts every visit so the view can paginate beyond the current page.
        [visiteInstanceList: Visite.list(params), visiteInstanceTotal: Visite.count()]
    }

    def create() {

        def visite = new Visite(params)

        // Stays null unless the simple-visit branch runs; the motif rules below compare the
        // visit's case against it.
        def simplecas = null
        //cas de visite simple
        if (params.simplevisite && params.patientId) {

            def patientInstance = Patient.get(params.patientId)
            //on recherche ou on crée le cas "simple visite" associé au patient
            def c = Cas.createCriteria()
            // Finds at most one case for this patient labelled Cas.simplesVisite, so each patient
            // reuses a single simple-visit case.
            def simplesCas = c.call {
                and {
                    eq("libelle", Cas.simplesVisite)
                    patient {
                        eq('id', new Long(params.patientId))
                    }
                }
                maxResults(1)
            }
            if (simplesCas?.size() > 0) {
                simplecas = simplesCas[0]
            } else {
                // Flushed so the new case has an id; billing mode "visites" makes the fee rule
                // below apply the default fee.
                simplecas = new Cas(patient: patientInstance, libelle: Cas.simplesVisite, 'etat.id': 0, modeFacturation: "visites").save(flush: true)
            }

            visite.cas = simplecas
            //s'il y a un rdv, on recuper le motif
            def today = Date.parse('dd/MM/yy', new Date().format('dd/MM/yy'))
            def rdvs = RendezVous.findAllByPatientAndDateRendezVousBetween(patientInstance, today, today + 1)

            // Only the first appointment found supplies the motif, and only if it has one.
            if (rdvs.size() > 0 && rdvs.get(0).motif) {
                visite.motif = rdvs.get(0).motif
            }
        }

        //on positionne le motif par defaut <cas> ou visite simple
        if (!visite.motif && visite.cas == simplecas && !simplecas?.visites) {
            // A simple-visit case with no visits yet gets the first-visit message; one that
            // already has visits gets "Suivi".
            visite.motif = message(code: "visite.premiere")
        } else if (!visite.motif && visite.cas == simplecas && simplecas?.visites) {
            visite.motif = "Suivi"
        } else if (!visite.motif && params.cas?.id) {
            def cas = Cas.get(params.cas.id)
            // For a case from the request, e.g. libelle "Carie" with 2 visits, this yields "Suivi
            // de Carie"; with none, the first-visit message followed by " pour Carie".
            visite.motif = ((cas?.visites?.size()) ? "Suivi de " : message(code: "visite.premiere") + " pour ") + cas.libelle
        }

        //on cherche le type cas pour ce cas afin de déterminer le type d'examen pour remplir l'examen clinique) et les honoraires
        def typeCas = TypeCas.findByLibelle(visite.cas.libelle)

        //honoraires
        if (visite.cas.modeFacturation == "visites") {
            // Only cases billed per visit get the default fee; any other billing mode starts the
            // visit at 0.
            visite.honoraires = AppParams.honorairesDefaut
        } else {
            visite.honoraires = 0
        }

        //examen clinique
        if (typeCas) {
            // Prefills the clinical exam with the template of the matching case type.
            visite.examenClinique = typeCas.examenType
        }

        [visiteInstance: visite, defaulthonoraire: parametersService.getHonorairesDefaut()]
    }

    def save() {

        def visiteInstance = new Visite(params)

        if (!visiteInstance.motif) {
            // A blank motif falls back to the case libelle, so params.cas.id must be present.
            visiteInstance.motif= Cas.get(params.cas.id).libelle
        }

        //on créer un rdv si pas de RV sur cette visite, dans la premiere tranche horaire.
        if (visiteInstance.dateVisite && !RendezVous.findAllByPatientAndDateRendezVous(Cas.get(params.cas.id).patient,visiteInstance.dateVisite?.clone().clearTime()) && TrancheHoraire.get(0)) {
            // Records a walk-in appointment when the visit is dated, the patient has none on that
            // day, and time slot 0 exists; clone keeps clearTime from truncating the visit's own
            // date. The appointment is marked present, with the visit time as arrival.
            new RendezVous(dateRendezVous: new Date().parse("dd/MM/yy",visiteInstance.dateVisite.format('dd/MM/yy')),
                    patient: Cas.get(params.cas.id).patient, trancheHoraire: TrancheHoraire.get(0), present: true,
                    motif: "Sans RV", dateArrivee:  visiteInstance.dateVisite).save()
        }

        //un visite créée est en cours
        visiteInstance.etat = "encours"

        // Validation errors go back to the create form with the bound instance.
        if (!visiteInstance.save(flush: true)) {
            render(view: "create", model: [visiteInstance: visiteInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'visite.label', default: 'Visite'), visiteInstance])

        if (params.createAndOrdonnance)
            // Chains straight into prescription creation for the new visit when that button was
            // used.
            redirect(controller: "ordonnance", action: "createAndShow", params: ['visite.id': visiteInstance.id])
        else
            redirect(action: "show", id: visiteInstance.id)
    }

    def show(Long id) {
        def visiteInstance = Visite.get(id)
        if (!visiteInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'visite.label', default: 'Visite'), id])
            redirect(action: "list")
            return
        }

        // Besides the visit, shows the patient's dental states, the case's pending prescribed
        // acts, its completed acts newest first, and those completed during this visit.
        [visiteInstance: visiteInstance
                , etatsDentition: EtatDentition.findAllByPatient(visiteInstance?.cas?.patient)
                , actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(visiteInstance.cas)
                , actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(visiteInstance.cas, [sort: "dateRealisation", order: "desc"])
                , actesRealisesVisite: PrescriptionActe.findAllByVisiteAndDateRealisationIsNotNull(visiteInstance, [sort: "dateRealisation", order: "desc"])
        ]
    }

    /*
    Création d'une visite pour controle par le medecin
     */
    def createAndShow() {

        //creer la visite
        def casInstance = Cas.get(params.cas.id)
        // Prefills a visit for a doctor's check: dated now, control false, and the service's
        // default fee whatever the case's billing mode, unlike create. It renders the create form
        // without saving anything.
        def visiteInstance = new Visite(params)
        visiteInstance.cas = casInstance
        visiteInstance.dateVisite = new Date()
        visiteInstance.motif = "suivi de : " + casInstance.libelle
        visiteInstance.control = false
        visiteInstance.honoraires = parametersService.getHonorairesDefaut()

        //on cherche le type cas pour ce cas afin de déterminer le type d'examen pour remplir l'examen clinique
        def typeCas = TypeCas.findByLibelle(visiteInstance.cas.libelle)

        if (typeCas) {
            visiteInstance.examenClinique = typeCas.examenType
        }

        //afficher le form
        render(view: "create", model: [visiteInstance: visiteInstance])
    }


    def edit(Long id) {
        def visiteInstance = Visite.get(id)
        if (!visiteInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'visite.label', default: 'Visite'), id])
            redirect(action: "list")
            return
        }

        [visiteInstance: visiteInstance]
    }

    def update(Long id, Long version) {
        def visiteInstance = Visite.get(id)
        if (!visiteInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'visite.label', default: 'Visite'), id])
            redirect(action: "list")
            return
        }

        if (version != null) {
            // Optimistic locking: a stored version newer than the one the form was loaded with
            // means another edit happened, so the change is refused.
            if (visiteInstance.version > version) {
                visiteInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                        [message(code: 'visite.label', default: 'Visite')] as Object[],
                        "Another user has updated this Visite while you were editing")
                render(view: "edit", model: [visiteInstance: visiteInstance])
                return
            }
        }

        // Binding happens only after the version check, so a refused update leaves the instance as
        // loaded.
        visiteInstance.properties = params

        //on repasse en édition une visite qui peut avoir été cloturée
        visiteInstance.etat = "encours"

        if (!visiteInstance.save(flush: true)) {
            render(view: "edit", model: [visiteInstance: visiteInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'visite.label', default: 'Visite'), visiteInstance])
        redirect(action: "show", id: visiteInstance.id)
    }

    def delete(Long id) {
        def visiteInstance = Visite.get(id)
        if (!visiteInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'visite.label', default: 'Visite'), id])
            redirect(action: "list")
            return
        }

        try {
            // The case id is read before deletion so the redirect can return to the owning case.
            def casId = visiteInstance.cas.id
            visiteInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'visite.label', default: 'Visite'), visiteInstance])
            redirect(controller: "cas", action: "show", id: casId)
        }
        catch (DataIntegrityViolationException e) {
            // A database constraint blocking deletion leaves the visit in place and returns to its
            // page with a message.
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'visite.label', default: 'Visite'), id])
            redirect(action: "show", id: id)
        }
    }

    /*
    cloturer une visite
     */
    def cloturer(Long id){

        def visiteInstance = Visite.get(id)

        // Closing stamps dateCloture with the current time; on success or failure the user lands
        // back on the visit's page.
        visiteInstance.etat = "cloture"
        visiteInstance.dateCloture = new Date()

        if(visiteInstance.save(flush: true)){
            flash.message = message(code: 'visite.cloture.message', args: [visiteInstance] )
            redirect(action: "show", id: visiteInstance.id)
        }else{
            flash.message =  "impossible de cloturer la visite"
            redirect(action: "show", id: visiteInstance.id)
        }

    }

    /*
       reouverture d'une visite pour modfication
        */
    def reouvrir(Long id){

        def visiteInstance = Visite.get(id)

        visiteInstance.etat = "encours"
        // Reopening clears the closing date along with the state.
        visiteInstance.dateCloture = null

        if(visiteInstance.save(flush: true)){
            flash.message = message(code: 'visite.reouverture.message', args: [visiteInstance] )
            redirect(action: "show", id: visiteInstance.id)
        }else{
            flash.message =  "impossible de cloturer la visite"
            redirect(action: "show", id: visiteInstance.id)
        }

    }

    //affiche le composant facturation de la visite
    def getHonoraires(Long id){
        def visiteInstance = Visite.get(id)
        if (!visiteInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'visite.label', default: 'Visite'), id])
            return
        }

        // Renders only the _honoraires fragment, the visit's billing component, not a full page.
        render(view: "_honoraires", model: [visiteInstance: visiteInstance])

    }
}

/*
 * Grails controller for PrescriptionActe records. The standard actions (list, create, save, show,
 * edit, update, delete) redirect with flash messages, and update also checks optimistic locking.
 * The other actions change one case's prescriptions and re-render the shared `_actesCasPatient`
 * partial with acts still prescribed (no dateRealisation) and acts performed. A visiteid parameter
 * adds the visit and its performed acts to that model, and marking or unmarking an act recomputes
 * the visit's honoraires from act prices. When the current user holds ROLE_DENTISTE, the model
 * also gets the first three characters of the act's text.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class PrescriptionActeController {
    
	/**
	 * Injected Spring Security service, read only to get the current principal's authorities for
	 * the ROLE_DENTISTE checks.
	 */
	def springSecurityService

    /**
     * Grails refuses these actions for any HTTP method other than POST, so links cannot trigger
     * writes.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]
    
    def index() {
        // Passes params on so paging and sorting arguments reach list.
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Page size defaults to 10 and is capped at 100: no max gives 10, max=25 gives 25, max=500
        // gives 100.
        params.max = Math.min(max ?: 10, 100)
        // The count ignores paging, so the view can build pagination over all records.
        [prescriptionActeInstanceList: PrescriptionActe.list(params), prescriptionActeInstanceTotal: PrescriptionActe.count()]
    }

    def create() {
        [prescriptionActeInstance: new PrescriptionActe(params)]
    }

    def save() {
        def prescriptionActeInstance = new PrescriptionActe(params)
        // A flushing save returns a false value when validation fails, and the form is then shown
        // again with the instance's errors.
        if (!prescriptionActeInstance.save(flush: true)) {
            render(view: "create", model: [prescriptionActeInstance: prescriptionActeInstance])
            return
        }

		flash.message = message(code: 'default.created.message', args: [message(code: 'prescriptionActe.label', default: 'PrescriptionActe'), prescriptionActeInstance.id])
        redirect(action: "show", id: prescriptionActeInstance.id)
    }

    def show(Long id) {
        def prescriptionActeInstance = PrescriptionActe.get(id)
        if (!prescriptionActeInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'prescriptionActe.label', default: 'PrescriptionActe'), id])
            redirect(action: "list")
            return
        }

        [prescriptionActeInstance: prescriptionActeInstance]
    }

    def edit(Long id) {
        def prescriptionActeInstance = PrescriptionActe.get(id)
        if (!prescriptionActeInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'prescriptionActe.label', default: 'PrescriptionActe'), id])
            redirect(action: "list")
            return
        }

        [prescriptionActeInstance: prescriptionActeInstance]
    }

    def update(Long id, Long version) {
        def prescriptionActeInstance = PrescriptionActe.get(id)
        if (!prescriptionActeInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'prescriptionActe.label', default: 'PrescriptionActe'), id])
            redirect(action: "list")
            return
        }

        // Optimistic locking: if the form was loaded at version 3 and the stored row is now at 4,
        // the edit is rejected instead of overwriting the newer data; a missing version skips the
        // check.
        if (version != null) {
            if (prescriptionActeInstance.version > version) {
                prescriptionActeInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'prescriptionActe.label', default: 'PrescriptionActe')] as Object[],
                          "Another user has updated this PrescriptionActe while you were editing")
                render(view: "edit", model: [prescriptionActeInstance: prescriptionActeInstance])
                return
            }
        }

        // Params are bound only after the version check, so a rejected edit leaves the instance
        // unchanged.
        prescriptionActeInstance.properties = params

        if (!prescriptionActeInstance.save(flush: true)) {
            render(view: "edit", model: [prescriptionActeInstance: prescriptionActeInstance])
            return
        }

		flash.message = message(code: 'default.updated.message', args: [message(code: 'prescriptionActe.label', default: 'PrescriptionActe'), prescriptionActeInstance.id])
        redirect(action: "show", id: prescriptionActeInstance.id)
    }

    def delete(Long id) {
        def prescriptionActeInstance = PrescriptionActe.get(id)
        if (!prescriptionActeInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'prescriptionActe.label', default: 'PrescriptionActe'), id])
            redirect(action: "list")
            return
        }

        // A row still referenced elsewhere makes the flushing delete raise
        // DataIntegrityViolationException, and the user is sent back to its show page.
        try {
            prescriptionActeInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'prescriptionActe.label', default: 'PrescriptionActe'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'prescriptionActe.label', default: 'PrescriptionActe'), id])
            redirect(action: "show", id: id)
        }
    }
	
	def removePrescriptionActe(Long id) {
		def prescriptionActeInstance = PrescriptionActe.get(id)
		// Text and case are read before the delete so the model can be rebuilt from them once the
		// row is gone.
		def acteTexte = prescriptionActeInstance.texte
		Cas casInstance = prescriptionActeInstance.cas
		def visiteInstance = null
		
		if (params.visiteid) {
			visiteInstance = Visite.get(params.visiteid)
		}
		prescriptionActeInstance.delete(flush: true)

		// Both lists are queried after the flushing delete, so the removed act appears in neither.
		def model = [actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(casInstance),
					actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(casInstance) ]
		// With a visit, the partial gets the visit and its performed acts; otherwise it gets the
		// case.
		if (visiteInstance) {
			model = model + [visiteInstance: visiteInstance]
			model = model + [actesRealisesVisite: PrescriptionActe.findAllByVisiteAndDateRealisationIsNotNull(visiteInstance)]
		} else {
			model = model + [casInstance: casInstance]
		}
		// si le supprimeur a le role DENTISTE
		if (springSecurityService.principal.authorities*.authority.contains("ROLE_DENTISTE") ) {
			// take(3) keeps the first three characters, so "ABCdef" gives "ABC", and a null text
			// gives null through safe navigation.
			model = model + [supprimerImpact: acteTexte?.take(3)]
		}
		render (view:'../prescriptionActe/_actesCasPatient', model: model)	
	}
	
	def realiserPrescriptionActe(Long id) {
		def prescriptionActeInstance = PrescriptionActe.get(id)
		def acteTexte = prescriptionActeInstance.texte
		Cas cas = prescriptionActeInstance.cas

		def visiteInstance = null
		if (params.visiteid) {
			visiteInstance = Visite.get(params.visiteid)
			// Performing an act with a visiteid ties it to that visit, so it counts in the visit's
			// fees.
			prescriptionActeInstance.visite = visiteInstance
		}
		prescriptionActeInstance.dateRealisation = new Date()
		prescriptionActeInstance.save(flush: true)
		if (visiteInstance) {
			// The fees are the sum of the prices of the visit's performed acts, for example 30.0
			// and 45.5 give 75.5.
			visiteInstance.honoraires = visiteInstance.actesRealises()*.prix?.sum()
			visiteInstance.save(flush: true)
		}
		// Unlike removal, this model always carries the visit entries, even when no visiteid was
		// sent.
		def model = [actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(cas),
						actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(cas),
						actesRealisesVisite: PrescriptionActe.findAllByVisiteAndDateRealisationIsNotNull(visiteInstance),
						visiteInstance : visiteInstance ]
		// si l'utilisateur a le role DENTISTE
		if (springSecurityService.principal.authorities*.authority.contains("ROLE_DENTISTE") ) {
			model = model + [marquerRealisation: acteTexte?.take(3)]
		}
		render (view: '../prescriptionActe/_actesCasPatient', model: model)
	}
	
	def annulerRealisationPrescriptionActe(Long id) {
		def prescriptionActeInstance = PrescriptionActe.get(id)
		def acteTexte = prescriptionActeInstance.texte
		Cas cas = prescriptionActeInstance.cas

		def visiteInstance = null
		if(params.visiteid){
			visiteInstance = Visite.get(params.visiteid)
			prescriptionActeInstance.visite = visiteInstance
		}
		// Clearing the date moves the act back to the prescribed list, and clearing visite
		// detaches it from any visit.
		prescriptionActeInstance.dateRealisation = null
		prescriptionActeInstance.visite = null
		prescriptionActeInstance.save(flush: true)
		// The visit looked up from visiteid is kept only to recompute its fees: a sum while it
		// still has performed acts, otherwise 0.
		if (visiteInstance?.actesRealises())
		{
			visiteInstance.honoraires = visiteInstance.actesRealises()*.prix.sum()
			visiteInstance.save(flush: true)
		} else if (visiteInstance) {
			visiteInstance.honoraires = 0
		}
		
		def model = [actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(cas),
			actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(cas),
			actesRealisesVisite: PrescriptionActe.findAllByVisiteAndDateRealisationIsNotNull(visiteInstance),
			visiteInstance : visiteInstance ]
		// si l'utilisateur a le role DENTISTE
		if (springSecurityService.principal.authorities*.authority.contains("ROLE_DENTISTE") ) {
			model = model + [annulerRealisation: acteTexte?.take(3)]
		}
		render (view: '../prescriptionActe/_actesCasPatient', model: model)
	}
	
	def prescrireActe() {
		def cas = null
		def visite = null

		if (params.casid) {
			// A visiteid replaces this case with the visit's own case, so the visit's case wins
			// when both are sent.
			cas = Cas.get(params.casid)
		}
		if (params.visiteid) {
			visite = Visite.get(params.visiteid)
			cas = visite.cas
		}
		// prescription d'un acte depuis le catalogue
		if (params.codeacte) {
			Acte a = Acte.get(params.codeacte)
			if (a.catalogue.id != 0) { // on n'autorise pas la saisie des actes hors-catalogue par cette méthode
				// The text is built as "catalogue label/act label", and the act's price is copied
				// at prescription time.
				PrescriptionActe prescriptionActe = new PrescriptionActe(acte:a, cas:cas, texte:a.catalogue.libelle + "/" + a.libelle)
				prescriptionActe.datePrescription = new Date()
				prescriptionActe.prix = a.prix
				if (!prescriptionActe.save(flush: true)) {
					// Validation errors only go to standard output, and the partial is rendered
					// either way.
					prescriptionActe.errors.each { println it }
				}
			}
		}

		// The model depends on which parameter was sent: visit-scoped for visiteid, case-scoped
		// for casid.
		if(params.visiteid){
			render(view: '../prescriptionActe/_actesCasPatient', model: [actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(cas),
					actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(cas),
					actesRealisesVisite: PrescriptionActe.findAllByVisiteAndDateRealisationIsNotNull(visite),
					visiteInstance : visite])
		}
		if (params.casid) {
			render (view: '../prescriptionActe/_actesCasPatient', model: [actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(cas),
					actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(cas),
					casInstance: cas
				])
		}
	}
	
	def prescrireActeHorsCatalogue() {
		def cas = null
		def visite = null
		
		if (params.casid) {
			cas = Cas.get(params.casid)
		}
		// params.int gives null for a missing or non-numeric value, and both null and 0 skip the
		// visit lookup.
		if (params.int('visiteid')) { // visiteid vaut 0 depuis la page du cas
			visite = Visite.get(params.visiteid)
			cas = visite.cas
		}
		// prescription d'un acte hors-catalogue
		PrescriptionActe prescriptionActe = new PrescriptionActe(cas: cas, texte: params.hc_acte, datePrescription: new Date())
		// Only a numeric price is stored: "12.5" sets 12.5, while "abc" or "" leaves prix unset.
		if (params.hc_prix.isNumber()) {
			prescriptionActe.prix = new Double(params.hc_prix)
		}
		prescriptionActe.save(flush: true)
		
		if (params.int('visiteid')) {
			// Returning the render ends the action, so the case branch below is not reached; the
			// nettoyerActeHorsCatalogue flag is passed to the partial in both branches.
			return render(view: '../prescriptionActe/_actesCasPatient', model: [actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(cas),
					actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(cas),
					actesRealisesVisite: PrescriptionActe.findAllByVisiteAndDateRealisationIsNotNull(visite),
					visiteInstance : visite, nettoyerActeHorsCatalogue : "nettoyer"] )
		}
		if (params.casid) {
			render (view: '../prescriptionActe/_actesCasPatient', model: [actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(cas),
					actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(cas),
					casInstance: cas,
					nettoyerActeHorsCatalogue : "nettoyer" ] )
		}
	}
}

/*
 * Grails controller that lists, creates, shows, edits, updates and deletes RendezVous records.
 * save can first create a Patient with placeholder details when the form marks the patient as new.
 * save and update both stamp dateArrivee and then recompute the present flag from the submitted
 * dateRendezVous. update checks the submitted version before binding, and delete sends the user
 * back to the deleted record's patient.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class RendezVousController {

	CalendrierService calendrierService
	/**
	 * Grails rejects any other HTTP method for these three actions.
	 */
	static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

	def index() {
		redirect(action: "list", params: params)
	}

	def list(Integer max) {
		// A missing max becomes 10 and a large one is capped, so max=500 lists 100 rows.
		params.max = Math.min(max ?: 10, 100)
		[rendezVousInstanceList: RendezVous.list(params), rendezVousInstanceTotal: RendezVous.count()]
	}

	def create() {
		def rv = new RendezVous(params)

		// When a date is given, the tranche and date are preset from the request, with the date
		// parsed using the pattern d/M/yy.
		if(params.dateToBook) {
			rv.trancheHoraire = TrancheHoraire.get(params.trancheId)
			rv.dateRendezVous = new Date().parse('d/M/yy', params.dateToBook)
		}

		[rendezVousInstance: rv]
	}

	def save() {
		Patient p
		def rendezVousInstance
		// The value '2' means a new patient: the names are lowercased, and sex, birth date and
		// email get placeholders with a remark asking for them to be checked.
		if (params.patient?.existantnouveau=='2')//si nouveau patient
		{
			p = new Patient(nom:params.patient.nom.toLowerCase(),
							prenom:params.patient.prenom.toLowerCase(),
							sexe:'F',dateNaissance: new Date(),
							email:'',remarques: "dossier incomplet, verifier le sexe et la date de naissance" )
			// The patient is flushed before the RendezVous that references it is built and saved.
			p.save(flush:true)

			rendezVousInstance = new RendezVous(
					dateRendezVous: params.dateRendezVous,
					"trancheHoraire.id": params.trancheHoraire.id,
					duree: params.duree)
			
			rendezVousInstance.patient = p
		} else
		{
			rendezVousInstance = new RendezVous(params)
		}

		// Dates are compared as dd/MM/yy strings, so only the calendar day matters and the time of
		// day is ignored.
		if(rendezVousInstance.present && (rendezVousInstance.dateRendezVous.format('dd/MM/yy') == new Date().format('dd/MM/yy'))) {
			 rendezVousInstance.dateArrivee = new Date()
		}

		// present is overwritten here and is true only for an appointment dated today.
		if(params.present && rendezVousInstance.dateRendezVous?.format('dd/MM/yy') == new Date().format('dd/MM/yy'))
			rendezVousInstance.present = true
		else
			rendezVousInstance.present = false

		// On a validation failure the form is shown again with the errors.
		if (!rendezVousInstance.save(flush: true)) {
			render(view: "create", model: [rendezVousInstance: rendezVousInstance])
			return
		}

		flash.message = message(code: 'default.created.message', args: [message(code: 'rendezVous.label', default: 'RendezVous'), rendezVousInstance.id])
		redirect(action: "show", id: rendezVousInstance.id)

	}

	def show(Long id) {
		def rendezVousInstance = RendezVous.get(id)
		if (!rendezVousInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'rendezVous.label', default: 'RendezVous'), id])
			redirect(action: "list")
			return
		}

		[rendezVousInstance: rendezVousInstance, dateFormated:rendezVousInstance.dateRendezVous.format('dd/MM/yy')]
	}

	def edit(Long id) {
		def rendezVousInstance = RendezVous.get(id)
		if (!rendezVousInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'rendezVous.label', default: 'RendezVous'), id])
			redirect(action: "list")
			return
		}

		// The day table is built for today's date, not the appointment date.
		[rendezVousInstance: rendezVousInstance, dayTable: calendrierService.getTranchesForDate(new Date())]
	}

	def update(Long id, Long version) {
		def rendezVousInstance = RendezVous.get(id)
		if (!rendezVousInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'rendezVous.label', default: 'RendezVous'), id])
			redirect(action: "list")
			return
		}

		if (version != null) {
			// A stored version newer than the submitted one means a concurrent edit, so nothing is
			// bound or saved.
			if (rendezVousInstance.version > version) {
				rendezVousInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
						[message(code: 'rendezVous.label', default: 'RendezVous')] as Object[],
						"Another user has updated this RendezVous while you were editing")
				render(view: "edit", model: [rendezVousInstance: rendezVousInstance])
				return
			}
		}

		// This check runs before binding, so dateArrivee is stamped only when present changes from
		// false to true for an appointment dated today.
		if(!rendezVousInstance.present && params.present &&
			(params.dateRendezVous.format('dd/MM/yy') == new Date().format('dd/MM/yy'))) {
			rendezVousInstance.dateArrivee = new Date()
		}

		rendezVousInstance.properties = params

		if(params.present && rendezVousInstance.dateRendezVous?.format('dd/MM/yy') == new Date().format('dd/MM/yy'))
			rendezVousInstance.present = true
		else
			rendezVousInstance.present = false

		if (!rendezVousInstance.save(flush: true)) {
			render(view: "edit", model: [rendezVousInstance: rendezVousInstance])
			return
		}

		flash.message = message(code: 'default.updated.message', args: [message(code: 'rendezVous.label', default: 'RendezVous'), rendezVousInstance])
		redirect(action: "show", id: rendezVousInstance.id)
	}

	def delete(Long id) {
		def rendezVousInstance = RendezVous.get(id)
		if (!rendezVousInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'rendezVous.label', default: 'RendezVous'), id])
			redirect(action: "list")
			return
		}

		// The patient is read before deletion so the redirect can still reach its page.
		def patientInstance = rendezVousInstance.patient

		try {
			rendezVousInstance.delete(flush: true)
			flash.message = message(code: 'default.deleted.message', args: [message(code: 'rendezVous.label', default: 'RendezVous'), id])
			redirect(controller: "patient",action: "show", id: patientInstance.id)
		}
		catch (DataIntegrityViolationException e) {
			flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'rendezVous.label', default: 'RendezVous'), id])
			redirect(action: "show", id: id)
		}
	}
}

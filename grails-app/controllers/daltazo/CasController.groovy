/*
 * Handles the Grails CRUD screens for Cas records, plus two extra actions: cycling a case's Etat
 * and attaching an uploaded file to it. Each action loads the Cas by id, or builds one from
 * request params. It then either renders a view model or redirects with a flash message. Missing
 * records send the user back to the list. Failed saves re-render the form with the instance so its
 * validation errors show.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class CasController {

	static allowedMethods = [save: "POST", update: "POST", delete: "POST"]
	
	def index() {
		redirect(action: "list", params: params)
	}

	def list(Integer max) {
		// The page size defaults to 10 and is capped at 100, so max=500 lists 100 rows.
		params.max = Math.min(max ?: 10, 100)
		[casInstanceList: Cas.list(params), casInstanceTotal: Cas.count()]
	}

	def create() {
		def casInstance = new Cas(params)
		// The billing mode is prefilled from AppParams for the form only; nothing is saved here.
		casInstance.modeFacturation = AppParams.facturation
		[casInstance: casInstance]
	}

	def save() {
		def casInstance = new Cas(params)
		if (!casInstance.save(flush: true)) {
			render(view: "create", model: [casInstance: casInstance])
			return
		}
		
		flash.message = message(code: 'default.created.message', args: [message(code: 'cas.label', default: 'Cas'), casInstance])
		
		// When createAndVisit is sent, the new case's id is passed to the visite controller
		// instead of opening the case page.
		if(params.createAndVisit) {//call createAndShow in visite controller
			redirect(controller:'visite', action: "createAndShow", params:['cas.id':casInstance.id])
		}else {
			redirect(action: "show", id: casInstance.id)
		}
	}

	def show(Long id) {
		def casInstance = Cas.get(id)
		if (!casInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'cas.label', default: 'Cas'), id])
			redirect(action: "list")
			return
		}

		// Prescribed acts with no dateRealisation are still pending, while those with a date are
		// done and listed newest first.
		[casInstance: casInstance, etatsDentition: EtatDentition.findAllByPatient(casInstance?.patient), actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(casInstance), actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(casInstance, [sort: "dateRealisation", order: "desc"])]
	}
	
	def changeStatus(Long id){
		def casInstance = Cas.get(id)
		if (!casInstance) {
			render ('!')
		}
		else {			
			// The next state is looked up by the current Etat id plus one, modulo the Etat row
			// count; with 3 rows, id 1 becomes id 2. The response is the new state's text, or '!'
			// when the case is missing.
			casInstance.setEtat(Etat.get((casInstance.etat.id+1)%Etat.count()))
			casInstance.save(flush: true)
			render (casInstance.etat)
		}
	}

	def edit(Long id) {
		def casInstance = Cas.get(id)
		if (!casInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'cas.label', default: 'Cas'), id])
			redirect(action: "list")
			return
		}

		[casInstance: casInstance]
	}

	def update(Long id, Long version) {
		def casInstance = Cas.get(id)
		if (!casInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'cas.label', default: 'Cas'), id])
			redirect(action: "list")
			return
		}

		if (version != null) {
			// A stored version above the one the form sent means another save happened after the
			// form was loaded, so the edit is rejected before params are bound.
			if (casInstance.version > version) {
				casInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
						  [message(code: 'cas.label', default: 'Cas')] as Object[],
						  "Another user has updated this Cas while you were editing")
				render(view: "edit", model: [casInstance: casInstance])
				return
			}
		}

		casInstance.properties = params
		
			if (!casInstance.save(flush: true)) {
			render(view: "edit", model: [casInstance: casInstance])
			return
		}

		flash.message = message(code: 'default.updated.message', args: [message(code: 'cas.label', default: 'Cas'), casInstance])
		redirect(action: "show", id: casInstance.id)
	}
	
	def addDocument() {
		def casInstance = Cas.get(params.cas.id)
		def documentInstance = new Document(params)
		documentInstance.chemin= "documents/${casInstance.patient.id}"
		def file = request.getFile('fichier')
		def docPath = grailsApplication.parentContext.getResource('documents').file.toString()
		// The check short-circuits, so the Document is saved only for a non-empty file under
		// 5*1024*1024 = 5,242,880 bytes. That save is needed first to get the id used as the file
		// name.
		if (!file || file.empty || (file.size >= 5*1024*1024) || !documentInstance.save(flush: true)) {//5 MB max size
			flash.message = "Fichier vide ou trop grand !"
		}
		else {
			def extention = ""
			def indx = file.originalFilename.lastIndexOf('.')
			// The extension is taken from the last dot only when it is not the first character and
			// the suffix has no slash or backslash, so "scan.pdf" gives ".pdf".
			if (indx > 0 && !(file.originalFilename.substring(indx) =~ /[\/\\]/)) {
				extention = file.originalFilename.substring( indx )
			}
			def folder = new File("${docPath}/${casInstance.patient.id}")
			if (!folder.exists()) {
				folder.mkdirs()
			}
			file.transferTo(new File("${docPath}/${casInstance.patient.id}/${documentInstance.id}${extention}"))
			// The path is reset once the id and extension are known, and then saved a second time.
			documentInstance.chemin = "documents/${casInstance.patient.id}/${documentInstance.id}${extention}"
			documentInstance.save(flush: true)
		}
		redirect(action: "show", id: casInstance.id)
	}

	def delete(Long id) {
		def casInstance = Cas.get(id)
		if (!casInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'cas.label', default: 'Cas'), id])
			redirect(action: "list")
			return
		}

		try {
			// The patient id is read before the delete so the user can be sent to that patient's
			// page afterwards.
			def patientId = casInstance.patient.id
			casInstance.delete(flush: true)
			flash.message = message(code: 'default.deleted.message', args: [message(code: 'cas.label', default: 'Cas'), casInstance])
			redirect(controller: 'patient', action: "show", id: patientId)
		}
		catch (DataIntegrityViolationException e) {
			flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'cas.label', default: 'Cas'), id])
			redirect(action: "show", id: id)
		}
	}
}

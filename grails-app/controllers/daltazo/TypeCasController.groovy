/*
 * Provides list, create/save, show, edit/update and delete web actions over stored TypeCas
 * records, binding request parameters onto domain instances. Writes are flushed immediately, so
 * failures surface inside the action. Each outcome is reported through a flash message followed by
 * a redirect. Failed validation re-renders the form with the unsaved instance, and an unknown id
 * sends the user back to the list.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class TypeCasController {

	/**
	 * Only POST may invoke these three actions, so a plain link cannot create, change or remove
	 * data.
	 */
	static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

	def index() {
		redirect(action: "list", params: params)
	}

	def list(Integer max) {
		// Page size defaults to 10 and is capped at 100: a max of 500 becomes 100, while an absent
		// or zero max becomes 10.
		params.max = Math.min(max ?: 10, 100)
		[typeCasInstanceList: TypeCas.list(params), typeCasInstanceTotal: TypeCas.count()]
	}

	def create() {
		[typeCasInstance: new TypeCas(params)]
	}

	def save() {
		def typeCasInstance = new TypeCas(params)
		// Save returns a falsy value when validation fails, leaving the errors on the instance for
		// the create view to show.
		if (!typeCasInstance.save(flush: true)) {
			render(view: "create", model: [typeCasInstance: typeCasInstance])
			return
		}

		flash.message = message(code: 'default.created.message', args: [message(code: 'typeCas.label', default: 'TypeCas'), typeCasInstance.id])
		redirect(action: "show", id: typeCasInstance.id)
	}

	def show(Long id) {
		def typeCasInstance = TypeCas.get(id)
		if (!typeCasInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeCas.label', default: 'TypeCas'), id])
			redirect(action: "list")
			return
		}

		[typeCasInstance: typeCasInstance]
	}

	def edit(Long id) {
		def typeCasInstance = TypeCas.get(id)
		if (!typeCasInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeCas.label', default: 'TypeCas'), id])
			redirect(action: "list")
			return
		}

		[typeCasInstance: typeCasInstance]
	}

	def update(Long id, Long version) {
		def typeCasInstance = TypeCas.get(id)
		if (!typeCasInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeCas.label', default: 'TypeCas'), id])
			redirect(action: "list")
			return
		}

		if (version != null) {
			// Optimistic locking: if the stored version is 3 and the form was loaded at version 2,
			// another edit happened in between, so the edit is rejected. A missing version skips
			// this check.
			if (typeCasInstance.version > version) {
				typeCasInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
						[message(code: 'typeCas.label', default: 'TypeCas')] as Object[],
						"Another user has updated this TypeCas while you were editing")
				render(view: "edit", model: [typeCasInstance: typeCasInstance])
				return
			}
		}

		// Binding happens only after the version check, so a rejected stale edit leaves the
		// instance unchanged.
		typeCasInstance.properties = params

		if (!typeCasInstance.save(flush: true)) {
			render(view: "edit", model: [typeCasInstance: typeCasInstance])
			return
		}

		flash.message = message(code: 'default.updated.message', args: [message(code: 'typeCas.label', default: 'TypeCas'), typeCasInstance.id])
		redirect(action: "show", id: typeCasInstance.id)
	}

	def delete(Long id) {
		def typeCasInstance = TypeCas.get(id)
		if (!typeCasInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeCas.label', default: 'TypeCas'), id])
			redirect(action: "list")
			return
		}

		try {
			typeCasInstance.delete(flush: true)
			flash.message = message(code: 'default.deleted.message', args: [message(code: 'typeCas.label', default: 'TypeCas'), id])
			redirect(action: "list")
		}
		catch (DataIntegrityViolationException e) {
			flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'typeCas.label', default: 'TypeCas'), id])
			redirect(action: "show", id: id)
		}
	}
}

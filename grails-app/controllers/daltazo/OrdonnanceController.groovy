/*
 * A Grails controller for the web pages of Ordonnance records: paged list, create form, save,
 * show, print, edit, update and delete. Create, save and update stamp dateEdition with the current
 * time, then redirect to show on success or re-render the form on validation failure. Each lookup
 * by id that finds nothing sets a flash message and redirects to list. Update compares the
 * submitted version with the stored one before binding params, and delete sends the user to the
 * show page of the linked visite.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class OrdonnanceController {

	def parametersService
	
    /**
     * Grails rejects requests to these actions that use any other HTTP method; actions not listed,
     * such as createAndShow, accept any method.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // A missing or zero max falls back to 10, and the result is capped at 100: max=500 gives
        // 100 and no max gives 10.
        params.max = Math.min(max ?: 10, 100)
        [ordonnanceInstanceList: Ordonnance.list(params), ordonnanceInstanceTotal: Ordonnance.count()]
    }

    def create() {
        [ordonnanceInstance: new Ordonnance(params)]
    }
	
	/**
	 * Same steps as save, but it is absent from allowedMethods, so a GET can create a record.
	 */
	def createAndShow(){
		def ordonnanceInstance = new Ordonnance(params)
		ordonnanceInstance.dateEdition = new Date()
		// save returns null when validation fails, leaving the errors on the instance for the
		// re-rendered create form.
		if (!ordonnanceInstance.save(flush: true)) {
			render(view: "create", model: [ordonnanceInstance: ordonnanceInstance])
			return
		}

		flash.message = message(code: 'default.created.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), ordonnanceInstance.id])
		redirect(action: "show", id: ordonnanceInstance.id)
	}

    def save() {
        def ordonnanceInstance = new Ordonnance(params)
		ordonnanceInstance.dateEdition = new Date()
        if (!ordonnanceInstance.save(flush: true)) {
            render(view: "create", model: [ordonnanceInstance: ordonnanceInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), ordonnanceInstance.id])
        redirect(action: "show", id: ordonnanceInstance.id)
    }

    def show(Long id) {
        def ordonnanceInstance = Ordonnance.get(id)
        if (!ordonnanceInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), id])
            redirect(action: "list")
            return
        }

        [ordonnanceInstance: ordonnanceInstance]
    }
	
	def print(Long id) {
		def ordonnanceInstance = Ordonnance.get(id)
		if (!ordonnanceInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), id])
			redirect(action: "list")
			return
		}
		// The print size comes from parametersService and is passed to the print view with the
		// record.
		def tailleImpression = parametersService.getTailleImpression()
		[ordonnanceInstance: ordonnanceInstance, tailleImpression: tailleImpression]
	}

    def edit(Long id) {
        def ordonnanceInstance = Ordonnance.get(id)
        if (!ordonnanceInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), id])
            redirect(action: "list")
            return
        }

        [ordonnanceInstance: ordonnanceInstance]
    }

    def update(Long id, Long version) {
        def ordonnanceInstance = Ordonnance.get(id)
        if (!ordonnanceInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), id])
            redirect(action: "list")
            return
        }

        // A null version skips the optimistic-locking check: a stored version of 3 against a
        // submitted 2 is rejected, while equal versions go through.
        if (version != null) {
            if (ordonnanceInstance.version > version) {
                ordonnanceInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'ordonnance.label', default: 'Ordonnance')] as Object[],
                          "Another user has updated this Ordonnance while you were editing")
                render(view: "edit", model: [ordonnanceInstance: ordonnanceInstance])
                return
            }
        }

        // Params are bound only after the version check, so a stale form never overwrites newer
        // data, and every update moves dateEdition to now.
        ordonnanceInstance.properties = params
		ordonnanceInstance.dateEdition = new Date()

        if (!ordonnanceInstance.save(flush: true)) {
            render(view: "edit", model: [ordonnanceInstance: ordonnanceInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), ordonnanceInstance.id])
        redirect(action: "show", id: ordonnanceInstance.id)
    }

    def delete(Long id) {
        def ordonnanceInstance = Ordonnance.get(id)
        if (!ordonnanceInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), id])
            redirect(action: "list")
            return
        }

        try {
			// keep the visit id to return to it once the prescription is gone
			def visiteId = ordonnanceInstance.visite.id
            ordonnanceInstance.delete(flush: true)
            // The message arguments carry the deleted instance itself rather than its id.
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), ordonnanceInstance])
            redirect(controller:"visite", action: "show", id: visiteId)
        }
        catch (DataIntegrityViolationException e) {
            // A constraint violation on delete leaves the record in place and returns to its show
            // page.
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'ordonnance.label', default: 'Ordonnance'), id])
            redirect(action: "show", id: id)
        }
    }
}

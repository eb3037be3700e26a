/*
 * Grails controller for creating, listing, showing, editing and deleting Acte records, plus two
 * extra views. Save and update persist with flush and re-render the form with validation errors on
 * failure. On success, or when a record id is not found, it redirects with a flash message built
 * from message codes. Update compares the submitted version with the stored one before binding
 * params, for optimistic locking.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class ActeController {

    /**
     * Grails rejects any other HTTP method on these three actions with a 405, so they cannot run
     * from a plain GET link.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // The page size defaults to 10 and is capped at 100: max=500 gives 100, and a missing max
        // gives 10, as does max=0 because Groovy treats zero as false.
        params.max = Math.min(max ?: 10, 100)
        // The total counts every Acte, not just the current page, so the list view can build its
        // pager.
        [acteInstanceList: Acte.list(params), acteInstanceTotal: Acte.count()]
    }

    def create() {
        [acteInstance: new Acte(params)]
    }

    def save() {
        def acteInstance = new Acte(params)
        if (!acteInstance.save(flush: true)) {
            render(view: "create", model: [acteInstance: acteInstance])
            return
        }

		flash.message = message(code: 'default.created.message', args: [message(code: 'acte.label', default: 'Acte'), acteInstance.id])
        redirect(action: "show", id: acteInstance.id)
    }

    def show(Long id) {
        def acteInstance = Acte.get(id)
        if (!acteInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'acte.label', default: 'Acte'), id])
            redirect(action: "list")
            return
        }

        [acteInstance: acteInstance]
    }

    def edit(Long id) {
        def acteInstance = Acte.get(id)
        if (!acteInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'acte.label', default: 'Acte'), id])
            redirect(action: "list")
            return
        }

        [acteInstance: acteInstance]
    }

    def update(Long id, Long version) {
        def acteInstance = Acte.get(id)
        if (!acteInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'acte.label', default: 'Acte'), id])
            redirect(action: "list")
            return
        }

        // Without a submitted version the check is skipped, and the params overwrite whatever is
        // stored.
        if (version != null) {
            // For example, stored version 3 against a submitted 2 means someone saved in between,
            // so the form is shown again and nothing is changed.
            if (acteInstance.version > version) {
                acteInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'acte.label', default: 'Acte')] as Object[],
                          "Another user has updated this Acte while you were editing")
                render(view: "edit", model: [acteInstance: acteInstance])
                return
            }
        }

        // Params are bound only after the version check, so a stale edit never touches the record.
        acteInstance.properties = params

        if (!acteInstance.save(flush: true)) {
            render(view: "edit", model: [acteInstance: acteInstance])
            return
        }

		flash.message = message(code: 'default.updated.message', args: [message(code: 'acte.label', default: 'Acte'), acteInstance.id])
        redirect(action: "show", id: acteInstance.id)
    }

    def delete(Long id) {
        def acteInstance = Acte.get(id)
        if (!acteInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'acte.label', default: 'Acte'), id])
            redirect(action: "list")
            return
        }

        try {
        	// The catalogue id is read before deleting, so the redirect can return to the owning
        	// catalogue's page.
        	def catalogueid = acteInstance.catalogue.id
            acteInstance.delete(flush: true)
			flash.message = message(code: 'default.deleted.message', args: [message(code: 'acte.label', default: 'Acte'), id])
           redirect(controller: "catalogue", action: "show", id: catalogueid)
        }
        catch (DataIntegrityViolationException e) {
			flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'acte.label', default: 'Acte'), id])
            redirect(action: "show", id: id)
        }
    }

    def catalogueActes(Long id) {
//    	affiche les actes du catalogue choisi
    	def catalogue = Catalogue.get(id)
    	// The catalogue's actes collection goes to the view as is, with no pagination.
    	render(view:'catalogueActes',model:[actes:catalogue.actes])
    }
    
    
    /**
     * The casid and visiteid request params are passed to the view unchanged.
     */
    def horsCatalogue() {
//    	affiche la vue d'ajout d'un acte hors catalogue pour le cas et la visite donnes
    	render(view:'horsCatalogue',model:[casid:params.casid,
    								visiteid:params.visiteid
    								])
    }
}

/*
 * A CRUD web controller for ListeValeurs records, with paged listing, create and save, show, edit
 * and update, and delete. Every action that takes an id loads the record first. If no record is
 * found, it sets a not-found flash message and redirects to list. Failed saves re-render the form
 * view with the instance so its validation errors can be shown. Successful writes redirect with a
 * flash message.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class ListeValeursController {

    /**
     * Grails rejects any other HTTP method on these three write actions.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // A missing or zero max becomes 10 and values above 100 are capped, so 500 gives 100 and
        // 25 stays 25.
        params.max = Math.min(max ?: 10, 100)
        // The total counts every row, not just this page, so the view can build its pagination
        // links.
        [listeValeursInstanceList: ListeValeurs.list(params), listeValeursInstanceTotal: ListeValeurs.count()]
    }

    def create() {
        [listeValeursInstance: new ListeValeurs(params)]
    }

    def save() {
        def listeValeursInstance = new ListeValeurs(params)
        // save returns null when validation fails. Flushing right away gives the record its id
        // before the redirect uses it.
        if (!listeValeursInstance.save(flush: true)) {
            render(view: "create", model: [listeValeursInstance: listeValeursInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'listeValeurs.label', default: 'ListeValeurs'), listeValeursInstance.id])
        redirect(action: "show", id: listeValeursInstance.id)
    }

    def show(Long id) {
        def listeValeursInstance = ListeValeurs.get(id)
        if (!listeValeursInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'listeValeurs.label', default: 'ListeValeurs'), id])
            redirect(action: "list")
            return
        }

        [listeValeursInstance: listeValeursInstance]
    }

    def edit(Long id) {
        def listeValeursInstance = ListeValeurs.get(id)
        if (!listeValeursInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'listeValeurs.label', default: 'ListeValeurs'), id])
            redirect(action: "list")
            return
        }

        [listeValeursInstance: listeValeursInstance]
    }

    def update(Long id, Long version) {
        def listeValeursInstance = ListeValeurs.get(id)
        if (!listeValeursInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'listeValeurs.label', default: 'ListeValeurs'), id])
            redirect(action: "list")
            return
        }

        // A form sent without a version skips the concurrency check.
        if (version != null) {
            // A stored version newer than the form's means someone saved in between. For example,
            // form version 3 against stored version 4 is refused.
            if (listeValeursInstance.version > version) {
                listeValeursInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'listeValeurs.label', default: 'ListeValeurs')] as Object[],
                          "Another user has updated this ListeValeurs while you were editing")
                render(view: "edit", model: [listeValeursInstance: listeValeursInstance])
                return
            }
        }

        // Params are bound only after the version check, so a refused form leaves the loaded
        // record unchanged.
        listeValeursInstance.properties = params

        if (!listeValeursInstance.save(flush: true)) {
            render(view: "edit", model: [listeValeursInstance: listeValeursInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'listeValeurs.label', default: 'ListeValeurs'), listeValeursInstance.id])
        redirect(action: "show", id: listeValeursInstance.id)
    }

    def delete(Long id) {
        def listeValeursInstance = ListeValeurs.get(id)
        if (!listeValeursInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'listeValeurs.label', default: 'ListeValeurs'), id])
            redirect(action: "list")
            return
        }

        try {
            // Flushing here makes a referential-integrity failure surface inside this try, where
            // it can be caught.
            listeValeursInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'listeValeurs.label', default: 'ListeValeurs'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'listeValeurs.label', default: 'ListeValeurs'), id])
            // When the delete is refused, the user returns to the record that still exists.
            redirect(action: "show", id: id)
        }
    }
}

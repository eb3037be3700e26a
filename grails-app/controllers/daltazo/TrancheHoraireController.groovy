/*
 * Grails CRUD controller for TrancheHoraire records: index forwards to list, create renders an
 * unsaved form, and save and update bind request params, validate, flush, then redirect to show or
 * re-render the form with errors. show, edit, update and delete load by id and redirect to list
 * with a not-found flash message when nothing matches. allowedMethods restricts save, update and
 * delete to POST.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class TrancheHoraireController {

    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // A missing or zero max becomes 10 and any value is capped at 100, so max=500 yields 100.
        params.max = Math.min(max ?: 10, 100)
        def tranches = TrancheHoraire.list(params)
        // the time slot with id 0 is hidden from the list and from the total
        def tranche = null
        // Only the page just loaded is searched for id 0.
        for (t in tranches) {
            if(t.id == 0)
            {
                tranche = t
                break
            }
        }
        // With no match, tranche stays null and removing null leaves the list unchanged.
        tranches.remove(tranche)
        // The total always subtracts one for the hidden record, whichever page it falls on.
        [trancheHoraireInstanceList: tranches, trancheHoraireInstanceTotal: TrancheHoraire.count() - 1]
    }

    def create() {
        [trancheHoraireInstance: new TrancheHoraire(params)]
    }

    def save() {
        def trancheHoraireInstance = new TrancheHoraire(params)
        // save returns null when validation fails, and the instance keeps its errors for the
        // re-rendered form.
        if (!trancheHoraireInstance.save(flush: true)) {
            render(view: "create", model: [trancheHoraireInstance: trancheHoraireInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'trancheHoraire.label', default: 'TrancheHoraire'), trancheHoraireInstance.id])
        redirect(action: "show", id: trancheHoraireInstance.id)
    }

    def show(Long id) {
        def trancheHoraireInstance = TrancheHoraire.get(id)
        if (!trancheHoraireInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'trancheHoraire.label', default: 'TrancheHoraire'), id])
            redirect(action: "list")
            return
        }

        [trancheHoraireInstance: trancheHoraireInstance]
    }

    def edit(Long id) {
        def trancheHoraireInstance = TrancheHoraire.get(id)
        if (!trancheHoraireInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'trancheHoraire.label', default: 'TrancheHoraire'), id])
            redirect(action: "list")
            return
        }

        [trancheHoraireInstance: trancheHoraireInstance]
    }

    def update(Long id, Long version) {
        def trancheHoraireInstance = TrancheHoraire.get(id)
        if (!trancheHoraireInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'trancheHoraire.label', default: 'TrancheHoraire'), id])
            redirect(action: "list")
            return
        }

        // A null version from the form skips the stale-edit check.
        if (version != null) {
            // A stored version above the submitted one means another save happened meanwhile; for
            // example, form version 3 against stored 4 is rejected before any params are bound.
            if (trancheHoraireInstance.version > version) {
                trancheHoraireInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'trancheHoraire.label', default: 'TrancheHoraire')] as Object[],
                          "Another user has updated this TrancheHoraire while you were editing")
                render(view: "edit", model: [trancheHoraireInstance: trancheHoraireInstance])
                return
            }
        }

        // Binding comes after the version check, so a stale form never overwrites the newer row.
        trancheHoraireInstance.properties = params

        if (!trancheHoraireInstance.save(flush: true)) {
            render(view: "edit", model: [trancheHoraireInstance: trancheHoraireInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'trancheHoraire.label', default: 'TrancheHoraire'), trancheHoraireInstance.id])
        redirect(action: "show", id: trancheHoraireInstance.id)
    }

    def delete(Long id) {
        def trancheHoraireInstance = TrancheHoraire.get(id)
        if (!trancheHoraireInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'trancheHoraire.label', default: 'TrancheHoraire'), id])
            redirect(action: "list")
            return
        }

        try {
            // Flushing runs the delete now, so a constraint violation is raised inside this try
            // rather than later.
            trancheHoraireInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'trancheHoraire.label', default: 'TrancheHoraire'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'trancheHoraire.label', default: 'TrancheHoraire'), id])
            // On a failed delete the user returns to the record's show page instead of the list.
            redirect(action: "show", id: id)
        }
    }
}

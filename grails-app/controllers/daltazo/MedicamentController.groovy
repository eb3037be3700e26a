/*
 * Grails controller for Medicament records, offering paged listing, a text search and create,
 * show, edit, update and delete actions. Writes use flush: true so validation or constraint
 * failures surface inside the action. Missing records and successful writes report a flash message
 * and redirect, while failed validation re-renders the form with the instance so its errors show.
 * allowedMethods limits save, update and delete to POST.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class MedicamentController {

    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // A null or zero max falls back to 10 and anything above 100 is capped, so max=500 pages
        // by 100.
        params.max = Math.min(max ?: 10, 100)
        // The total counts every row regardless of paging, which the list view needs to build its
        // page links.
        [medicamentInstanceList: Medicament.list(params), medicamentInstanceTotal: Medicament.count()]
    }

    // Fetches at most 51 results so that more than 50 can be detected and reported
    def search() {
        def c = Medicament.createCriteria()
        def medicaments = c.call {
            or {
                // The term is wrapped in wildcards and matched case-insensitively against three
                // fields, any one of which is enough.
                ilike('nom', '%'+params.searchterm+'%')
                ilike('dci', '%'+params.searchterm+'%')
                ilike('classe', '%'+params.searchterm+'%')
            }
            maxResults(51)
            order('nom','asc')
        }
        // Getting 51 rows means the match was truncated, and all 51 are still rendered alongside
        // the hint.
        if(medicaments.size()>50){
            flash.message = message(code: "general.preciser.recherche")
        }
        else
           {flash.message=''}
        // The ordonnance id is passed through unchanged so the results view can link each
        // medicament back to that ordonnance.
        render(view:'searchResults', model:[medicamentList:medicaments, ordonnanceId: params.ordonnance.id])
    }

    def create() {
        [medicamentInstance: new Medicament(params)]
    }

    def save() {
        def medicamentInstance = new Medicament(params)
        // save returns a falsy value when validation fails, leaving the errors on the instance for
        // the create view.
        if (!medicamentInstance.save(flush: true)) {
            render(view: "create", model: [medicamentInstance: medicamentInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'medicament.label', default: 'Medicament'), medicamentInstance.id])
        redirect(action: "show", id: medicamentInstance.id)
    }

    def show(Long id) {
        def medicamentInstance = Medicament.get(id)
        if (!medicamentInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'medicament.label', default: 'Medicament'), id])
            redirect(action: "list")
            return
        }

        [medicamentInstance: medicamentInstance]
    }

    def edit(Long id) {
        def medicamentInstance = Medicament.get(id)
        if (!medicamentInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'medicament.label', default: 'Medicament'), id])
            redirect(action: "list")
            return
        }

        [medicamentInstance: medicamentInstance]
    }

    def update(Long id, Long version) {
        def medicamentInstance = Medicament.get(id)
        if (!medicamentInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'medicament.label', default: 'Medicament'), id])
            redirect(action: "list")
            return
        }

        // A null version skips the concurrency check. Otherwise, a stored version of 3 against a
        // submitted 2 means someone saved after this form was loaded.
        if (version != null) {
            if (medicamentInstance.version > version) {
                medicamentInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                        [message(code: 'medicament.label', default: 'Medicament')] as Object[],
                        "Another user has updated this Medicament while you were editing")
                render(view: "edit", model: [medicamentInstance: medicamentInstance])
                return
            }
        }

        // Params are bound only after the version check, so a stale submission never changes the
        // loaded instance.
        medicamentInstance.properties = params
        if (!medicamentInstance.save(flush: true)) {
            render(view: "edit", model: [medicamentInstance: medicamentInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'medicament.label', default: 'Medicament'), medicamentInstance.id])
        redirect(action: "show", id: medicamentInstance.id)
    }

    def delete(Long id) {
        def medicamentInstance = Medicament.get(id)
        if (!medicamentInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'medicament.label', default: 'Medicament'), id])
            redirect(action: "list")
            return
        }

        try {
            // Flushing runs the delete now, so a referential constraint failure is thrown here and
            // caught below instead of at commit.
            medicamentInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'medicament.label', default: 'Medicament'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'medicament.label', default: 'Medicament'), id])
            redirect(action: "show", id: id)
        }
    }
}

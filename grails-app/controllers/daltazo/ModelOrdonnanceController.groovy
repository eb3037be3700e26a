/*
 * Grails controller for ModelOrdonnance records: listing, creating, showing, editing, updating and
 * deleting them, plus building a new model from an existing Ordonnance. Each action reads request
 * params, loads or binds a domain instance and saves it with flush. On failure it re-renders the
 * form view with the instance so its errors show; on success or a missing record it sets a flash
 * message and redirects to show or list. addModelFromOrdonnance instead renders the _saveModel
 * view with a message.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class ModelOrdonnanceController {

    /**
     * Grails rejects any other HTTP method for these three actions, so state-changing calls cannot
     * arrive as GET.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Page size falls back to 10 when max is null or 0 and is capped at 100: max=500 gives
        // 100, max=25 stays 25.
        params.max = Math.min(max ?: 10, 100)
        // The total is counted separately from the paged list so the view can build pagination
        // links.
        [modelOrdonnanceInstanceList: ModelOrdonnance.list(params), modelOrdonnanceInstanceTotal: ModelOrdonnance.count()]
    }

    def create() {
        [modelOrdonnanceInstance: new ModelOrdonnance(params)]
    }

    def save() {
        def modelOrdonnanceInstance = new ModelOrdonnance(params)
        // save returns null when validation fails, leaving the errors on the instance for the
        // create view.
        if (!modelOrdonnanceInstance.save(flush: true)) {
            render(view: "create", model: [modelOrdonnanceInstance: modelOrdonnanceInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance'), modelOrdonnanceInstance.id])
        // Redirecting after the POST keeps a browser refresh from submitting the form again.
        redirect(action: "show", id: modelOrdonnanceInstance.id)
    }

    def addModelFromOrdonnance() {
        def ordonnanceInstance = Ordonnance.get(params.ordonnanceid)
        def msg = ""
        // An Ordonnance with no prescriptions yields only a message; no model is created.
        if(ordonnanceInstance.prescriptions.size() == 0) {
            msg = "Ordonnance vide !"
            render(view: "_saveModel", model:[msg: msg])
            return
        }
        def modelOrdonnanceInstance = new ModelOrdonnance(libelle:params.model.libelle)
        // The model is persisted first so each ModelPrescription below can reference it.
        if (!modelOrdonnanceInstance.save(flush: true)) {
            render(view: "_saveModel", model:[msg: "Libell&eacute; du mod&egrave;le invalide !"])
            return
        }

        // copy each prescription of the ordonnance into the new model
        for(Prescription prescription in ordonnanceInstance.prescriptions) {
            // Only the prescription text and prise are copied, each linked to the new model.
            def mp = new ModelPrescription(prescription:prescription.prescription, prise:prescription.prise, modelOrdonnance: modelOrdonnanceInstance)
            mp.save(flush:true)
        }

        // The model's string form is embedded, with an HTML entity for the accent, so the view
        // outputs it as markup.
        msg = 'model ' + modelOrdonnanceInstance + ' enregistr&eacute;'
        render(view: "_saveModel", model:[msg: msg, saved: true])
    }

    def show(Long id) {
        def modelOrdonnanceInstance = ModelOrdonnance.get(id)
        if (!modelOrdonnanceInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance'), id])
            redirect(action: "list")
            return
        }

        [modelOrdonnanceInstance: modelOrdonnanceInstance]
    }

    def edit(Long id) {
        def modelOrdonnanceInstance = ModelOrdonnance.get(id)
        if (!modelOrdonnanceInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance'), id])
            redirect(action: "list")
            return
        }

        [modelOrdonnanceInstance: modelOrdonnanceInstance]
    }

    def update(Long id, Long version) {
        def modelOrdonnanceInstance = ModelOrdonnance.get(id)
        if (!modelOrdonnanceInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance'), id])
            redirect(action: "list")
            return
        }

        // A null version skips the check. A stored version newer than the one submitted means
        // another save happened after the form loaded, so the edit is rejected before any params
        // are bound.
        if (version != null) {
            if (modelOrdonnanceInstance.version > version) {
                modelOrdonnanceInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance')] as Object[],
                          "Another user has updated this ModelOrdonnance while you were editing")
                render(view: "edit", model: [modelOrdonnanceInstance: modelOrdonnanceInstance])
                return
            }
        }

        // Binding happens only after the version check passes, so a stale form never overwrites
        // newer data.
        modelOrdonnanceInstance.properties = params

        if (!modelOrdonnanceInstance.save(flush: true)) {
            render(view: "edit", model: [modelOrdonnanceInstance: modelOrdonnanceInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance'), modelOrdonnanceInstance.id])
        redirect(action: "show", id: modelOrdonnanceInstance.id)
    }

    def delete(Long id) {
        def modelOrdonnanceInstance = ModelOrdonnance.get(id)
        if (!modelOrdonnanceInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance'), id])
            redirect(action: "list")
            return
        }

        try {
            modelOrdonnanceInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'modelOrdonnance.label', default: 'ModelOrdonnance'), id])
            redirect(action: "show", id: id)
        }
    }
}

/*
 * Grails controller for ModelPrescription records. The list, create, save, show, edit and update
 * actions look the record up, redirect to the list with a flash message when it is missing, and
 * re-render the form when validation fails. Two extra actions, addPrescription and
 * removePrescription, return the parent ModelOrdonnance's `_showPrescriptions` view, or a plain
 * text message on failure. delete returns the user to the parent ModelOrdonnance's show page
 * rather than to this controller's list.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class ModelPrescriptionController {

    /**
     * Grails refuses these actions for any other HTTP method, so the actions that change data
     * cannot be reached by a plain GET link.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST", addPrescription: "POST", removePrescription: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Page size defaults to 10 when max is null or 0 and is capped at 100; for example,
        // max=500 becomes 100.
        params.max = Math.min(max ?: 10, 100)
        // The total counts all rows, not just this page, so the view can build its pagination
        // links.
        [modelPrescriptionInstanceList: ModelPrescription.list(params), modelPrescriptionInstanceTotal: ModelPrescription.count()]
    }

    def create() {
        [modelPrescriptionInstance: new ModelPrescription(params)]
    }

    def save() {
        def modelPrescriptionInstance = new ModelPrescription(params)
        // flush: true sends the SQL at once, so database errors surface here; on failure the
        // unsaved instance keeps its errors for the create form.
        if (!modelPrescriptionInstance.save(flush: true)) {
            render(view: "create", model: [modelPrescriptionInstance: modelPrescriptionInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'modelPrescription.label', default: 'ModelPrescription'), modelPrescriptionInstance.id])
        redirect(action: "show", id: modelPrescriptionInstance.id)
    }

    def show(Long id) {
        def modelPrescriptionInstance = ModelPrescription.get(id)
        if (!modelPrescriptionInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modelPrescription.label', default: 'ModelPrescription'), id])
            redirect(action: "list")
            return
        }

        [modelPrescriptionInstance: modelPrescriptionInstance]
    }

    def edit(Long id) {
        def modelPrescriptionInstance = ModelPrescription.get(id)
        if (!modelPrescriptionInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modelPrescription.label', default: 'ModelPrescription'), id])
            redirect(action: "list")
            return
        }

        [modelPrescriptionInstance: modelPrescriptionInstance]
    }

    def update(Long id, Long version) {
        def modelPrescriptionInstance = ModelPrescription.get(id)
        if (!modelPrescriptionInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modelPrescription.label', default: 'ModelPrescription'), id])
            redirect(action: "list")
            return
        }

        // Optimistic locking: if the stored version is 3 and the form sent 2, the edit is rejected
        // before any params are bound. A missing version skips the check.
        if (version != null) {
            if (modelPrescriptionInstance.version > version) {
                modelPrescriptionInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'modelPrescription.label', default: 'ModelPrescription')] as Object[],
                          "Another user has updated this ModelPrescription while you were editing")
                render(view: "edit", model: [modelPrescriptionInstance: modelPrescriptionInstance])
                return
            }
        }

        // Binding happens only after the version check, so a rejected edit is shown with the
        // stored values.
        modelPrescriptionInstance.properties = params
        if (!modelPrescriptionInstance.save(flush: true)) {
            render(view: "edit", model: [modelPrescriptionInstance: modelPrescriptionInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'modelPrescription.label', default: 'ModelPrescription'), modelPrescriptionInstance.id])
        redirect(action: "show", id: modelPrescriptionInstance.id)
    }
    def addPrescription(){

        // The parent is loaded from the nested param modelOrdonnance.id, and the view is rendered
        // with this parent, not with the new prescription.
        def modelOrdonnanceInstance = ModelOrdonnance.get(params.modelOrdonnance.id)
        def modelPrescriptionInstance = new ModelPrescription(params)
        if(modelPrescriptionInstance.save(flush:true)){
            render(view:'_showPrescriptions', model:[modelOrdonnanceInstance:modelOrdonnanceInstance])
        }else{
            // A validation failure returns only this text, not the view.
            render("impossible d'ajouter")
        }

    }
    def removePrescription(Long id){

        def modelPrescriptionInstance = ModelPrescription.get(id)
        // The parent is read before the delete so it can still be passed to the view afterwards.
        def modelOrdonnanceInstance = modelPrescriptionInstance.modelOrdonnance
        try{
            modelPrescriptionInstance.delete(flush:true)
            render(view:'_showPrescriptions', model:[modelOrdonnanceInstance:modelOrdonnanceInstance])
        }catch(DataIntegrityViolationException e){
            render("impossible de supprimer")
        }

    }
    def delete(Long id) {
        def modelPrescriptionInstance = ModelPrescription.get(id)
        // Safe navigation lets an unknown id fall through to the not-found branch. The parent is
        // kept because its id is needed for the redirect after the delete.
        def modelOrdonnance = modelPrescriptionInstance?.modelOrdonnance
        if (!modelPrescriptionInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modelPrescription.label', default: 'ModelPrescription'), id])
            redirect(action: "list")
            return
        }

        try {
            modelPrescriptionInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'modelPrescription.label', default: 'ModelPrescription'), id])
            redirect(controller: 'modelOrdonnance',action: "show", id: modelOrdonnance.id)
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'modelPrescription.label', default: 'ModelPrescription'), id])
            // If the delete breaks a database constraint, the user goes back to this
            // prescription's own show page instead.
            redirect(action: "show", id: id)
        }
    }
}

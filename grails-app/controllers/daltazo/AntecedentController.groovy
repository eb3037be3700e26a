/*
 * Create, edit, update and delete actions for an Antecedent that end on the owning patient's show
 * page when they succeed. An unknown id goes to the patient list with a not-found flash message.
 * When validation fails, the form is rendered again with the unsaved instance so its errors show.
 */
package daltazo

class AntecedentController {

    /**
     * The framework refuses save, update and delete unless the request is a POST.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def create() {
        [antecedentInstance: new Antecedent(params)]
    }

    def save() {
        def antecedentInstance = new Antecedent(params)
        if (!antecedentInstance.save(flush: true)) {
            render(view: "create", model: [antecedentInstance: antecedentInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'antecedent.label', default: 'Antécédent'), antecedentInstance])
        redirect(controller: "patient", action: "show", id: antecedentInstance.patient.id)
    }

    def edit(Long id) {
        def antecedentInstance = Antecedent.get(id)
        if (!antecedentInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'antecedent.label', default: 'Antécédent'), id])
            redirect(controller: "patient", action: "list")
            return
        }

        [antecedentInstance: antecedentInstance]
    }

    def update(Long id) {
        def antecedentInstance = Antecedent.get(id)
        if (!antecedentInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'antecedent.label', default: 'Antécédent'), id])
            redirect(controller: "patient", action: "list")
            return
        }

        // Binds the request parameters onto matching properties of the loaded record before it is
        // validated and saved.
        antecedentInstance.properties = params

        if (!antecedentInstance.save(flush: true)) {
            render(view: "edit", model: [antecedentInstance: antecedentInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'antecedent.label', default: 'Antécédent'), antecedentInstance])
        redirect(controller: "patient", action: "show", id: antecedentInstance.patient.id)
    }

    def delete(Long id) {
        def antecedentInstance = Antecedent.get(id)
        if (!antecedentInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'antecedent.label', default: 'Antécédent'), id])
            redirect(controller: "patient", action: "list")
            return
        }

        // The patient id is read before deleting, because the redirect still needs it once the
        // record is gone.
        def patientId = antecedentInstance.patient.id
        antecedentInstance.delete(flush: true)
        // The message prints the deleted instance through its string form, which is still
        // available in memory after the delete.
        flash.message = message(code: 'default.deleted.message', args: [message(code: 'antecedent.label', default: 'Antécédent'), antecedentInstance])
        redirect(controller: "patient", action: "show", id: patientId)
    }
}

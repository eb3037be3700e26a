package daltazo

// ajout d'une mesure (constante) pour un patient et un type de mesure, depuis la page des constantes
class MesureController {

    static allowedMethods = [save: "POST"]

    def create() {
        [mesureInstance: new Mesure(params)]
    }

    def save() {
        def mesureInstance = new Mesure(params)
        if (!mesureInstance.save(flush: true)) {
            render(view: "create", model: [mesureInstance: mesureInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'mesure.label', default: 'Mesure'), mesureInstance])
        redirect(controller: "patient", action: "constantes", id: mesureInstance.patient.id)
    }
}

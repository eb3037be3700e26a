/*
 * Adds lines to an ordonnance: a typed line, every line of a model, or a single model line. Each
 * action then renders the _showPrescriptions fragment with the updated ordonnance. Each one
 * expects ordonnance.id to name an existing Ordonnance.
 */
package daltazo

class PrescriptionController {

    // ajoute une ligne (médicament et prise) à l'ordonnance
    def addPrescription() {
        def ordonnanceInstance = Ordonnance.get(params.ordonnance.id)
        // An empty prescription text adds nothing, yet the current list is still returned.
        if (params.prescription) {
            ordonnanceInstance.addToPrescriptions(new Prescription(prescription: params.prescription, prise: params.prise))
            ordonnanceInstance.save(flush: true)
        }
        render(view: '_showPrescriptions', model: [ordonnanceInstance: ordonnanceInstance])
    }

    // ajoute toutes les lignes d'un modèle d'ordonnance
    def addModel() {
        def ordonnanceInstance = Ordonnance.get(params.ordonnance.id)
        def modelOrdonnanceInstance = params.modelid ? ModelOrdonnance.get(params.modelid) : null
        // Copies each model line's prescription and prise into a new Prescription, so the
        // ordonnance's lines are separate from the model.
        for (ModelPrescription mp in modelOrdonnanceInstance?.modelPrescriptions) {
            ordonnanceInstance.addToPrescriptions(new Prescription(prescription: mp.prescription, prise: mp.prise))
        }
        // The save runs even when no line was added.
        ordonnanceInstance.save(flush: true)
        render(view: '_showPrescriptions', model: [ordonnanceInstance: ordonnanceInstance])
    }

    // ajoute une ligne d'un modèle de prescription
    def addModelPrescription() {
        def ordonnanceInstance = Ordonnance.get(params.ordonnance.id)
        def mp = params.modelprescriptionid ? ModelPrescription.get(params.modelprescriptionid) : null
        if (mp) {
            ordonnanceInstance.addToPrescriptions(new Prescription(prescription: mp.prescription, prise: mp.prise))
            ordonnanceInstance.save(flush: true)
        }
        render(view: '_showPrescriptions', model: [ordonnanceInstance: ordonnanceInstance])
    }
}

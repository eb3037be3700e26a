/*
 * Records the state of one tooth for a patient, optionally prescribes an act on a case, then
 * renders the case's act list partial. addActeAndEtat first resolves patient, case and visit from
 * the request ids, then creates, updates or deletes the patient's per-tooth EtatDentition, then
 * adds a PrescriptionActe, and finally picks the view model from whether a visit id or a case id
 * was sent.
 */
package daltazo

class DentitionController {

    def index() {
    }
    def addActeAndEtat(){
        def patient = Patient.get(params.patientid)
        def cas = null
        def visite = null
        if (params.casid){
            cas = Cas.get(params.casid)
        }
        if (params.visiteid){
            visite = Visite.get(params.visiteid)
            // When a visit id is given, the visit's own case replaces any case loaded from casid.
            cas = visite.cas
        }
        EtatDentition ed = EtatDentition.findByPatientAndDent(patient, params.codedent)
        if (ed == null){
            ed = new EtatDentition(dent: params.codedent, etat: params.codeimpact, cadre: params.codecadre, patient: patient)
        }
        else{
            // a tooth set back to "normale" no longer needs a stored state
            if (params.codeimpact == 'normale'){
                ed.delete(flush:true)
                ed = null
            }
            else {
                // Only parameters that were sent overwrite the stored fields, so blank ones keep
                // their old values.
                if (params.codedent) ed.dent = params.codedent
                if (params.codeimpact) ed.etat = params.codeimpact
                if (params.codecadre) ed.cadre = params.codecadre
                ed.patient = patient
            }
        }
        // After a deletion ed is null, so the safe-navigation call skips saving.
        ed?.save(flush: true)
        if( params.codeacte ){
            Acte a = Acte.get(params.codeacte)
            // Acts whose catalogue id is 0 are never prescribed.
            if (a.catalogue.id != 0){
                PrescriptionActe prescriptionActe = new PrescriptionActe(acte: a, cas: cas,
                        texte: (params.codedent ? params.codedent + " : " : "") + a.catalogue.libelle + "/" + a.libelle)
                prescriptionActe.datePrescription = new Date()
                prescriptionActe.prix = a.prix
                if (! prescriptionActe.save(flush: true)){prescriptionActe.errors.each {println it}}
            }
        }
        if( params.visiteid ) render (view: "../prescriptionActe/_actesCasPatient",  model: [
                actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(cas),
                actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(cas),
                actesRealisesVisite: PrescriptionActe.findAllByVisiteAndDateRealisationIsNotNull(visite),
                visiteInstance: visite])
        if( params.casid ) render (view: "../prescriptionActe/_actesCasPatient",  model: [
                actesPrescris: PrescriptionActe.findAllByCasAndDateRealisationIsNull(cas),
                actesRealises: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull(cas),
                casInstance: cas])
    }
}

/*
 * Builds billing view models: a quote lists a case's prescribed acts not yet performed, while the
 * visit and global invoices list performed acts for one visit or the whole case.
 */
package daltazo

class FacturationController {

    def index() { }

    def devis() { 
        
         def cas = Cas.get(params.casid)
         
        // A null realisation date marks an act as still to be done, so only those acts are quoted.
        [cas: cas, prescriptionsActes: PrescriptionActe.findAllByCasAndDateRealisationIsNull( cas ) ]
        
    }
    
    def factureVisite() {
        
        def visite = Visite.get(params.visiteid) 
        
        [cas: visite.cas, prescriptionsActes: PrescriptionActe.findAllByVisiteAndDateRealisationIsNotNull( visite ), visite: visite ]                
    }
    
    def factureGlobale() {
         def cas = Cas.get(params.casid)
         
        [cas: cas, prescriptionsActes: PrescriptionActe.findAllByCasAndDateRealisationIsNotNull( cas ) ]
    }
}

/*
 * Grails domain class for a patient's case, holding billing settings and owning diagnoses, visits,
 * documents and prescribed acts. reste() picks a total by modeFacturation, either the flat price
 * or the summed act prices, then subtracts what the visits report through regle(); visits load
 * newest first by dateVisite.
 */
package daltazo

class Cas {

    static simplesVisite = "Simples visites"
    String libelle
    String description
    String histoireMaladie
    Etat etat
    /**
     * Only 'forfait' and 'actes' are read by reste(); any other value, null included, gives 0.
     */
    String modeFacturation
    Double prixForfait
    Date depuis

    static hasMany = [
            diagnostiques:      Diagnostique,
            visites:            Visite,
            documents:          Document,
            prescriptionsActes: PrescriptionActe
    ]

    static belongsTo = [Etat, Patient]

    Patient patient

    /**
     * Example: forfait with prixForfait 100 and two visits whose regle() return 30 and 20 gives
     * 50; a null or zero total gives 0 whatever was paid.
     */
    Double reste(){
        if (modeFacturation=='forfait') {
            if (prixForfait && visites) {
                // si forfait ET paiements
                prixForfait - visites*.regle().sum()
            } else if (prixForfait) {
                // si forfait mais pas de paiement
                prixForfait
            } else {
                // si pas de forfait
                0
            }
        } else if (modeFacturation=='actes') {
            if (prixActes() && visites) {
                // si actes ET paiements
                prixActes() - visites*.regle().sum()
            } else if (prixActes()) {
                // si actes mais pas de paiement
                prixActes()
            } else {
                // si pas d'actes
                0
            }
        } else
            0
    }

    Double prixActes() {
        // Sums the price of each prescribed act; with no acts, sum() gives null, which reste()
        // treats as no total.
        prescriptionsActes*.acte.prix.sum()
    }

    static mapping = {
        id generator: "increment"
        version false
        visites sort: "dateVisite", order: "desc"
    }

    static constraints = {
        patient nullable: false
        libelle(blank: false, maxSize: 100)
        etat nullable: false
        description(nullable: true, maxSize: 1000)
        histoireMaladie(nullable: true, maxSize: 1000)
        prixForfait(nullable: true)
        depuis(nullable: true)
    }

    String toString() { libelle }
}

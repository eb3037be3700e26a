/*
 * GORM record of one tooth's condition, which cascades saves and deletes from its owning Patient.
 */
package daltazo

class EtatDentition {

    String dent
    String etat
    String cadre

    Patient patient

    static belongsTo = [Patient]

    /**
     * Increment-generated ids, with no version column and so no optimistic locking.
     */
    static mapping = {
        id generator:'increment'
        version false
    }

    static constraints = {
        dent(maxSize: 50)
        etat(maxSize: 50)
        cadre(maxSize: 50)
        patient(nullable: false)
    }
    String toString() { "${dent} ${etat}" }

}

/*
 * Grails domain record of one antecedent text for a patient, classified by a type; both owners are
 * required.
 */
package daltazo

class Antecedent {

    static belongsTo = [TypeAntecedent, Patient]

    static mapping = {
        id generator: 'increment'
        version false
    }

    static constraints = {
        patient nullable: false
        typeAntecedent nullable: false
        periode nullable: true, maxSize: 120
        antecedent blank: false, maxSize: 500
        traitement maxSize:500
    }

    String antecedent
    String periode
    String traitement
    TypeAntecedent typeAntecedent

    Patient patient

    String toString(){
        return antecedent
    }
}

/*
 * Grails domain entity for one prescription line and its dosing text, owned by a ModelOrdonnance,
 * with a shortened display form and a text rendering.
 */
package daltazo

class ModelPrescription {
    static belongsTo = [ModelOrdonnance]

    String prescription
    String prise
    ModelOrdonnance modelOrdonnance
    static constraints = {
        prescription nullable : true, maxSize: 300
        prise nullable : true, maxSize: 300
    }
    // Shortens the prescription to 97 characters followed by "..." when it exceeds 100 characters
    String getPrescriptionCourte(){
        // A null prescription makes this comparison false, so null is returned unchanged.
        if (prescription?.length() > 100 ) {
            return prescription.substring(0,97)+"..."
        }else {
            return prescription
        }
    }
    String toString() {
        prescription + " " + (prise ? prise : "")
    }

    static mapping={
        id generator: 'increment'
        version false
    }
}

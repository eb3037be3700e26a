/*
 * Grails domain class for a reminder owned by a patient, holding a date, a done flag and a short
 * text.
 */
package daltazo

/**
 * Classe de modélisation des rappels.
 *
 */
class Rappel {
    Date dateRappel
    Boolean fait
    String texte

    Patient patient

    static belongsTo = [Patient]

    /**
     * Hibernate's increment generator assigns each id as the highest existing id plus one.
     */
    static mapping = {
		id generator : 'increment'
    }

    static constraints = {
        
        dateRappel     maxSize: 13
        texte          maxSize: 120
		
    }


	String toString(){
		return texte + " " + dateRappel
	}
}

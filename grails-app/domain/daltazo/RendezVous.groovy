/*
 * Defines a persisted patient appointment with its date, arrival, duration, presence flags, reason
 * and optional time slot; ids come from the increment generator, and no version column is mapped.
 */
package daltazo

import grails.persistence.Entity

@Entity
class RendezVous {
	
	Date dateRendezVous
	Date dateArrivee
	Integer duree
	Boolean present
	Boolean suivant
	Boolean visiteEffectuee
	List visitesLiees
	String motif
	TrancheHoraire trancheHoraire
	Integer nombreTranches
	Patient patient
	
	/**
	 * These two fields exist only in memory and are never saved.
	 */
	static transients = ['visiteEffectuee','visitesLiees']
	
	static belongsTo = [Patient,TrancheHoraire]
	 
	static mapping = {
		id generator:'increment'
        version false
	}
	
    static constraints = {
		patient(nullable:false)
		dateRendezVous(maxSize:13)
		dateArrivee(nullable:true)
		trancheHoraire(nullable:true)
		nombreTranches(nullable:true)
		duree(nullable:true)
		motif(nullable:true,maxSize:50)
		present(nullable:true)
		suivant(nullable:true)
    }
	
	String toString() {
		dateRendezVous.format("dd/MM/yyyy")
	}
	String presence() {
		// Groovy truth makes a null present report "absent".
		present ? "present" : "absent"
	}
}

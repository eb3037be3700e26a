/*
 * Grails domain entity for a titled sheet tied to a Visite, storing template and rendered text
 * plus a set of Valeur entries.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Fiche {

	def securiteService
	
	String titre
	String modele
	Visite visite
	
	String formulaire
	String rendu
	
	String tailleImpression
	
	static belongsTo = [Visite]
	static hasMany = [valeurs : Valeur]
	/**
	 * These fields are not persisted, so formulaire must be set again after each load.
	 */
	static transients = ['formulaire','securiteService']

	static mapping = {
		id generator:'increment'
		version false
	}

	static constraints = {
		titre blank:false
		modele nullable:true, maxSize:10000
		rendu nullable:true, maxSize:10000
		tailleImpression nullable:true
	}

	String toString() {
		return titre
	}

}

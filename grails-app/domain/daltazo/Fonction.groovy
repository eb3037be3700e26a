/*
 * Persisted Grails entity holding one label of at most 50 characters.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Fonction {

	//Properties
	String libelle
 
	/**
	 * Disabling versioning drops optimistic locking checks.
	 */
	static mapping = {
		id(generator:'increment')
		sort libelle:"asc"
		version false
	}

	static constraints = {
		libelle maxSize:50
	}

	String toString() { libelle }
}

/*
 * Grails entity recording one dated numeric measurement of a given type for one patient; every
 * field is required.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Mesure {
	
	Date datePrise
	Double valeur
	TypeMesure typeMesure
	Patient patient

	static belongsTo = [Patient, TypeMesure]

    static mapping = {
		id (generator : 'increment')
		version false
	}

	static constraints = {
		datePrise nullable:false
		valeur nullable:false
		typeMesure nullable:false
		patient nullable:false
	}

	String toString(){
		// The unit follows the value with no space, so 70.5 with unit kg prints "70.5kg".
		return "" + datePrise.format("dd/MM/yy") +" "+ this.typeMesure?.libelle +" "+ this.valeur +""+ this.typeMesure?.unite
	}
}

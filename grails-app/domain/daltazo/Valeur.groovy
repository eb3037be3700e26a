/*
 * Persists a code/value pair owned by a Fiche, with incremented ids, no version column, and
 * required code.
 */
package daltazo

import grails.persistence.Entity

/**
 * Couple code/valeur
 */

@Entity
class Valeur
{
	String code
	String valeur
	
	Fiche fiche
	
	static belongsTo = [Fiche]
	
    static mapping =
	{
		id generator:'increment'
		version false
	}
	
	static constraints =
	{
		code blank: false
		valeur nullable:true
	}
	
	// A null valeur is rendered as the text "null".
	String toString()
	{
		"${code} : ${valeur}"
	}
}

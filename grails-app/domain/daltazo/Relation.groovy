/*
 * Grails entity owned by a TypeRelation, with incremented ids and no versioning.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Relation {
	
	static mapping = {
		id generator: 'increment'
		version false
	}
	
	TypeRelation typeRelation

	static belongsTo = [TypeRelation]
	
	@Override
	String toString() {
		return ''+typeRelation
	}
}

/*
 * Stores a named authority that must be non-blank, unique, and prints as itself.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Role {
    String authority

    static constraints = {
        authority blank: false, unique: true
    }

    @Override
    String toString() { authority }
}

/*
 * Grails GORM entity persisting one string key/value pair per row.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Config {
    String key
    String value

    static constraints = { false }
    
    /**
     * Id 5 gives "Config5".
     */
    String toString(){
        "Config"+id
    }
}

/*
 * A user account that signs in: its roles are the Role rows linked through UserRole. The password
 * is stored encoded by springSecurityService.
 */
package daltazo

class User {

	transient springSecurityService

	String username
	String password
	boolean enabled = true

	static transients = ['springSecurityService']

	static constraints = {
		username blank: false, unique: true
		password blank: false
	}

	static mapping = {
		table 'utilisateur'
		password column: 'mot_de_passe'
	}

	Set<Role> getAuthorities() {
		UserRole.findAllByUser(this).collect { it.role } as Set
	}

	def beforeInsert() {
		encodePassword()
	}

	def beforeUpdate() {
		if (isDirty('password')) {
			encodePassword()
		}
	}

	protected void encodePassword() {
		password = springSecurityService.encodePassword(password)
	}

	def beforeDelete() {
		UserRole.withNewSession { UserRole.findAllByUser(this)*.delete(flush: true) }
	}

	String toString() { username }
}

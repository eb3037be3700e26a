/*
 * Links a User to a Role; a user's authorities are the roles of its links.
 */
package daltazo

class UserRole implements Serializable {

	User user
	Role role

	static UserRole create(User user, Role role, boolean flush = false) {
		new UserRole(user: user, role: role).save(flush: flush, insert: true)
	}

	static mapping = {
		id composite: ['role', 'user']
		version false
	}

	boolean equals(other) {
		other instanceof UserRole && other.user?.id == user?.id && other.role?.id == role?.id
	}

	int hashCode() {
		(user?.id ?: 0) * 31 + (role?.id ?: 0)
	}
}

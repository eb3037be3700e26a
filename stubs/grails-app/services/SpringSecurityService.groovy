/*
 * Stand-in for the security plugin's springSecurityService (the plugin is not served), with only
 * the members the code calls. It hands on to the served Spring Security jars: passwords are encoded
 * with BCryptPasswordEncoder, and the signed-in user is kept in the HTTP session as a Spring Security
 * User whose authorities (objects with .authority) are the user's Role rows at sign-in.
 */
import daltazo.User
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder
import org.springframework.web.context.request.RequestContextHolder

class SpringSecurityService {

    static transactional = false
    static final String PRINCIPAL = 'daltazo.principal'

    def passwordEncoder = new BCryptPasswordEncoder()

    String encodePassword(String password) {
        passwordEncoder.encode(password)
    }

    boolean passwordValid(String password, String encoded) {
        password != null && encoded?.startsWith('$2') && passwordEncoder.matches(password, encoded)
    }

    /** Checks username and password against the User rows and keeps the user and roles for the session. */
    boolean signIn(String username, String password) {
        def user = username ? User.findByUsername(username) : null
        if (!user?.enabled || !passwordValid(password, user.password)) return false
        def session = RequestContextHolder.currentRequestAttributes().session
        session.setAttribute(PRINCIPAL, new org.springframework.security.core.userdetails.User(user.username, '',
                user.authorities.collect { new SimpleGrantedAuthority(it.authority) }))
        true
    }

    def getPrincipal() {
        RequestContextHolder.currentRequestAttributes().session.getAttribute(PRINCIPAL)
    }

    boolean isLoggedIn() {
        principal != null
    }
}

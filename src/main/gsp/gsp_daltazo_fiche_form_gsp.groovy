/*
 * Renders an HTML form fragment for a fiche by writing fixed HTML parts in order, with the
 * application name and field widgets placed between them. Each field block first prints an error
 * marker for that field, then a localized label, then either a link to the fiche's visit, a
 * required title text field, or a model text area. The form reads only `ficheInstance`, using
 * null-safe access throughout.
 */
import daltazo.AppParams

public class gsp_daltazo_fiche_form_gsp extends org.codehaus.groovy.grails.web.pages.GroovyPage {
	public static final Map JSP_TAGS = new HashMap()
	
	public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/fiche/_form.gsp" }
	public Object run() {
		Writer out = getOut()
		Writer codecOut = getCodecOut()
		registerSitemeshPreprocessMode()
		printHtmlPart(0)
		codecOut.print(AppParams.appName)
		printHtmlPart(1)
		codecOut.print(AppParams.appName)
		printHtmlPart(2)
		codecOut.print(AppParams.appName)
		printHtmlPart(3)
		codecOut.print(AppParams.appName)
		printHtmlPart(4)
		codecOut.print(AppParams.appName)
		printHtmlPart(5)
		// `hasErrors` yields 'error' only when `visite` failed validation, so the surrounding
		// markup gets that class only then.
		codecOut.print(hasErrors(bean: ficheInstance, field: 'visite', 'error'))
		printHtmlPart(6)
		invokeTag('message', 'g', 11, ['code':("fiche.visite.label"), 'default':("Visite")], -1)
		printHtmlPart(7)
		createTagBody(1, {->
			codecOut.print(ficheInstance?.visite)
		})
		// The final argument 1 selects body closure 1, so the link text is the visit printed
		// above.
		invokeTag('link', 'g', 14, ['controller':("visite"), 'action':("show"), 'id':(ficheInstance?.visite?.id)], 1)
		printHtmlPart(8)
		codecOut.print(hasErrors(bean: ficheInstance, field: 'titre', 'error'))
		printHtmlPart(9)
		invokeTag('message', 'g', 20, ['code':("fiche.titre.label"), 'default':("Titre")], -1)
		printHtmlPart(7)
		invokeTag('textField', 'g', 23, ['name':("titre"),'required':(""),'value':(ficheInstance?.titre),'size':("45")], -1)
		printHtmlPart(10)
		codecOut.print(hasErrors(bean: ficheInstance, field: 'modele', 'error'))
		printHtmlPart(11)
		invokeTag('message', 'g', 28, ['code':("fiche.modele.label"), 'default':("Modele")], -1)
		printHtmlPart(12)
		invokeTag('textArea', 'g', 31, ['name':("modele"),'id':("htmlbox_icon_set_green"),'cols':("40"),'rows':("12"),'maxlength':("2500"),'value':(ficheInstance?.modele)], -1)
		printHtmlPart(13)
		codecOut.print(AppParams.appName)
		printHtmlPart(14)
	}
	public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
	public static final long LAST_MODIFIED = 1475563692000L
	public static final String DEFAULT_CODEC = null

	@Override
	protected void init() {
		// Every page instance shares the one static `JSP_TAGS` map.
		this.jspTags = JSP_TAGS
	}
}

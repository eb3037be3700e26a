/*
 * Renders the HTML form fragment for editing an acte: a label text field, a catalogue dropdown and
 * a price field followed by the application's currency. Impact and cadre fields are added only for
 * users holding ROLE_DENTISTE. Fixed HTML chunks are printed by index, interleaved with tag calls
 * and per-field error markers, all through the page's shared writers.
 */
import daltazo.AppParams
import daltazo.Catalogue
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_acte_form_gsp extends GroovyPage {
	public static final Map JSP_TAGS = new HashMap()
	public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
	public static final long LAST_MODIFIED = 1442233208000L
	public static final String DEFAULT_CODEC = null
	public String getGroovyPageFileName() { '/WEB-INF/grails-app/views/acte/_form.gsp' }
	public Object run() {
		Writer out = getOut()
		Writer codecOut = getCodecOut()
		registerSitemeshPreprocessMode()
		// Each field wrapper works the same way: the HTML part opens it, then hasErrors writes
		// 'error' only when acteInstance has a validation error on that field, so the wrapper is
		// flagged with that class.
		printHtmlPart(0)
		codecOut.print(hasErrors(bean: acteInstance, field: 'libelle', 'error'))
		printHtmlPart(1)
		invokeTag('message','g',5,['code':("acte.libelle.label"),'default':("Libelle")],-1)
		printHtmlPart(2)
		invokeTag('textField','g',8,['name':("libelle"),'maxlength':("50"),'required':(""),'value':(acteInstance?.libelle)],-1)
		printHtmlPart(3)
		codecOut.print(hasErrors(bean: acteInstance, field: 'catalogue', 'error'))
		printHtmlPart(4)
		invokeTag('message','g',13,['code':("acte.catalogue.label"),'default':("Catalogue")],-1)
		printHtmlPart(2)
		// Every Catalogue row becomes an option, keyed by id. Naming the field catalogue.id lets
		// data binding set the association by id, and the null-safe value leaves nothing
		// preselected for a new acte.
		invokeTag('select','g',16,['id':("catalogue"),'name':("catalogue.id"),'from':(Catalogue.list()),'optionKey':("id"),'required':(""),'value':(acteInstance?.catalogue?.id),'class':("many-to-one")],-1)
		printHtmlPart(3)
		codecOut.print(hasErrors(bean: acteInstance, field: 'prix', 'error'))
		printHtmlPart(5)
		invokeTag('message','g',21,['code':("acte.prix.label"),'default':("Prix")],-1)
		printHtmlPart(2)
		// fieldValue formats prix from the bean rather than reading the property directly.
		invokeTag('field','g',24,['name':("prix"),'value':(fieldValue(bean: acteInstance, field: 'prix')),'required':("")],-1)
		// The currency label from AppParams.devise is written right after the price input.
		printHtmlPart(6)
		codecOut.print(AppParams.devise)
		printHtmlPart(7)
		// body of the sec:ifAllGranted tag
		createTagBody(1, {->
			printHtmlPart(8)
			codecOut.print(hasErrors(bean: acteInstance, field: 'impact', 'error'))
			printHtmlPart(9)
			invokeTag('message','g',30,['code':("acte.impact.label"),'default':("Impact")],-1)
			printHtmlPart(10)
			invokeTag('select','g',32,['id':("impact"),'name':("impact"),'from':(["","abscence", "attelle", "carie", "canalaire", "couronne","couronne-implant", "implant", "inlay", "normale", "obsturation", "pilier-implant", "racine", "visse"]),'value':(acteInstance?.impact),'class':("many-to-one")],-1)
			printHtmlPart(3)
			codecOut.print(hasErrors(bean: acteInstance, field: 'cadre', 'error'))
			printHtmlPart(11)
			invokeTag('message','g',37,['code':("acte.cadre.label"),'default':("Cadre")],-1)
			printHtmlPart(12)
			invokeTag('textField','g',39,['name':("cadre"),'value':(acteInstance?.cadre)],-1)
			printHtmlPart(13)
		})
		// This call must come after createTagBody, which registers the closure as body 1. The
		// closure runs only when the current user has ROLE_DENTISTE; otherwise the impact and
		// cadre fields are left out.
		invokeTag('ifAllGranted','sec',1,['roles':("ROLE_DENTISTE")],1)
	}
	protected void init() {
		this.jspTags = JSP_TAGS
	}
}

/*
 * Renders an HTML form fragment for editing a prescriptionActe's valeur, texte, acte and visite
 * fields. Each field follows the same sequence: a static HTML part, an 'error' marker when the
 * bean has errors on that field, a localized label, then the input tag. The acte and visite
 * dropdowns list every stored record of their domain class.
 */
import daltazo.Acte
import daltazo.Visite
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_prescriptionActe_form_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1442233209000L
    public static final String DEFAULT_CODEC = null

    public String getGroovyPageFileName() {
        "/WEB-INF/grails-app/views/prescriptionActe/_form.gsp"
    }

	@Override
    protected void init() {
        // Points this page at the single static tag map shared by all its instances.
        this.jspTags = JSP_TAGS
    }
public Object run() {
        Writer out = getOut()
        Writer  codecOut = getCodecOut()
        registerSitemeshPreprocessMode()
printHtmlPart(0)
codecOut.print(hasErrors(bean: prescriptionActeInstance, field: 'valeur', 'error'))
printHtmlPart(1)
invokeTag('message','g',7,['code':("prescriptionActe.valeur.label"),'default':("Valeur")],-1)
printHtmlPart(2)
invokeTag('field','g',10,['name':("valeur"),'value':(fieldValue(bean: prescriptionActeInstance, field: 'valeur'))],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: prescriptionActeInstance, field: 'texte', 'error'))
printHtmlPart(4)
invokeTag('message','g',15,['code':("prescriptionActe.texte.label"),'default':("Texte")],-1)
printHtmlPart(2)
// Caps texte at 500 characters in the browser; safe navigation yields null instead of throwing
// when there is no instance.
invokeTag('textArea', 'g', 18, ['name': ("texte"), 'cols': ("40"), 'rows': ("5"), 'maxlength': ("500"), 'value': (prescriptionActeInstance?.texte)], -1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: prescriptionActeInstance, field: 'acte', 'error'))
printHtmlPart(5)
invokeTag('message','g',23,['code':("prescriptionActe.acte.label"),'default':("Acte")],-1)
printHtmlPart(6)
// The name acte.id lets data binding resolve the association by id; Acte.list() loads every Acte
// on each render.
invokeTag('select', 'g', 26, ['id': ("acte"), 'name': ("acte.id"), 'from': (Acte.list()), 'optionKey': ("id"), 'required': (""), 'value': (prescriptionActeInstance?.acte?.id), 'class': ("many-to-one")], -1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: prescriptionActeInstance, field: 'visite', 'error'))
printHtmlPart(7)
invokeTag('message','g',31,['code':("prescriptionActe.visite.label"),'default':("Visite")],-1)
printHtmlPart(6)
invokeTag('select', 'g', 34, ['id': ("visite"), 'name': ("visite.id"), 'from': (Visite.list()), 'optionKey': ("id"), 'required': (""), 'value': (prescriptionActeInstance?.visite?.id), 'class': ("many-to-one")], -1)
return printHtmlPart(8)
}
}

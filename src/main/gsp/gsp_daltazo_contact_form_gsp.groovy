/*
 * Renders the HTML fragment of a contact edit form by alternating fixed HTML chunks with tag
 * calls, in a fixed field order: type, nom, specialite, tel, tel2, fax, adresse, ville, pays,
 * localisation, email, web. For each field it prints an error marker when the bound
 * contactInstance has errors on that field, then a localized label, then an input prefilled from
 * the instance. The type field is a drop-down filled from every TypeContact record. The page reads
 * contactInstance from its model and holds no state between renders.
 */
import daltazo.TypeContact
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_contact_form_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/contact/_form.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
// hasErrors prints its body 'error' only when contactInstance has a validation error on 'type', so
// the enclosing HTML chunk gets an error class; otherwise it prints nothing.
codecOut.print(hasErrors(bean: contactInstance, field: 'type', 'error'))
printHtmlPart(1)
// The message tag looks up the given code in the message bundle and falls back to the default text
// when the code is missing.
invokeTag('message','g',7,['code':("contact.type.label"),'default':("Type")],-1)
printHtmlPart(2)
// Loads all TypeContact rows on each render. The name 'type.id' lets data binding set the
// association by id, and value preselects the current type; with safe navigation a new or null
// instance gives null, so nothing is preselected.
invokeTag('select','g',10,['id':("type"),'name':("type.id"),'from':(TypeContact.list()),'optionKey':("id"),'required':(""),'value':(contactInstance?.type?.id),'class':("many-to-one")],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'nom', 'error'))
printHtmlPart(4)
invokeTag('message','g',15,['code':("contact.nom.label"),'default':("Nom")],-1)
printHtmlPart(2)
// An empty required value still emits the attribute, so the browser enforces it; only type and nom
// are marked required.
invokeTag('textField','g',18,['name':("nom"),'maxlength':("100"),'required':(""),'value':(contactInstance?.nom)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'specialite', 'error'))
printHtmlPart(5)
invokeTag('message','g',23,['code':("contact.specialite.label"),'default':("Specialite")],-1)
printHtmlPart(6)
invokeTag('textField','g',26,['name':("specialite"),'maxlength':("100"),'value':(contactInstance?.specialite)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'tel', 'error'))
printHtmlPart(7)
invokeTag('message','g',31,['code':("contact.tel.label"),'default':("Tel")],-1)
printHtmlPart(6)
invokeTag('textField','g',34,['name':("tel"),'maxlength':("20"),'value':(contactInstance?.tel)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'tel2', 'error'))
printHtmlPart(8)
invokeTag('message','g',39,['code':("contact.tel2.label"),'default':("Tel2")],-1)
printHtmlPart(6)
invokeTag('textField','g',42,['name':("tel2"),'maxlength':("20"),'value':(contactInstance?.tel2)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'fax', 'error'))
printHtmlPart(9)
invokeTag('message','g',47,['code':("contact.fax.label"),'default':("Fax")],-1)
printHtmlPart(6)
invokeTag('textField','g',50,['name':("fax"),'maxlength':("20"),'value':(contactInstance?.fax)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'adresse', 'error'))
printHtmlPart(10)
invokeTag('message','g',55,['code':("contact.adresse.label"),'default':("Adresse")],-1)
printHtmlPart(6)
// Multi-line fields use textArea; maxlength here is 400, while localisation below allows 1000.
invokeTag('textArea','g',58,['name':("adresse"),'cols':("40"),'rows':("5"),'maxlength':("400"),'value':(contactInstance?.adresse)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'ville', 'error'))
printHtmlPart(11)
invokeTag('message','g',63,['code':("contact.ville.label"),'default':("Ville")],-1)
printHtmlPart(6)
invokeTag('textField','g',66,['name':("ville"),'maxlength':("25"),'value':(contactInstance?.ville)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'pays', 'error'))
printHtmlPart(12)
invokeTag('message','g',71,['code':("contact.pays.label"),'default':("Pays")],-1)
printHtmlPart(6)
invokeTag('textField','g',74,['name':("pays"),'maxlength':("25"),'value':(contactInstance?.pays)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'localisation', 'error'))
printHtmlPart(13)
invokeTag('message','g',79,['code':("contact.localisation.label"),'default':("Localisation")],-1)
printHtmlPart(6)
invokeTag('textArea','g',82,['name':("localisation"),'cols':("40"),'rows':("5"),'maxlength':("1000"),'value':(contactInstance?.localisation)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'email', 'error'))
printHtmlPart(14)
invokeTag('message','g',87,['code':("contact.email.label"),'default':("Email")],-1)
printHtmlPart(6)
invokeTag('textField','g',90,['name':("email"),'maxlength':("75"),'value':(contactInstance?.email)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: contactInstance, field: 'web', 'error'))
printHtmlPart(15)
invokeTag('message','g',95,['code':("contact.web.label"),'default':("Web")],-1)
printHtmlPart(6)
invokeTag('textField','g',98,['name':("web"),'maxlength':("75"),'value':(contactInstance?.web)],-1)
// Prints the closing chunk after the last field.
printHtmlPart(16)
}
/**
 * Empty tag map, handed to the page in init so no JSP tag libraries are registered.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
/**
 * Modification time in epoch milliseconds.
 */
public static final long LAST_MODIFIED = 1442233208000L
public static final String DEFAULT_CODEC = null
}

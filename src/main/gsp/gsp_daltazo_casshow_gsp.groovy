/*
 * Renders the HTML detail page for one cas record, read from the casInstance page binding and
 * wrapped in the sitemesh layout named main. run() writes static HTML parts by index and calls
 * Grails tags in between. Each tag's body is passed as a numbered closure that the tag may run or
 * skip. The head and body are captured separately so that the layout can merge them. Each
 * casInstance section appears only when its property is truthy. The documents block, the upload
 * form and one link block are gated by a licence tag, and the treatment tables by role checks.
 */
import daltazo.AppParams
import daltazo.Utils
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_casshow_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1496158212631L
public static final String DEFAULT_CODEC = null

public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/cas/show.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
printHtmlPart(1)
createTagBody(1, {->
printHtmlPart(2)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("layout"),'content':("main")],-1)
printHtmlPart(2)
// Stores the localized label, defaulting to 'Cas', in entityName. The title and heading closures
// further down read it, so this set must run before them.
invokeTag('set','g',6,['var':("entityName"),'value':(message(code: 'cas.label', default: 'Cas'))],-1)
printHtmlPart(2)
createTagBody(2, {->
createTagBody(3, {->
invokeTag('message','g',7,['code':("default.show.label"),'args':([entityName])],-1)
})
invokeTag('captureTitle','sitemesh',7,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',7,[:],2)
printHtmlPart(3)
})
invokeTag('captureHead','sitemesh',8,[:],1)
printHtmlPart(3)
createTagBody(1, {->
printHtmlPart(4)
invokeTag('message','g',10,['code':("default.link.skip.label"),'default':("Skip to content&hellip;")],-1)
printHtmlPart(5)
codecOut.print(createLink(uri: '/'))
printHtmlPart(6)
invokeTag('message','g',13,['code':("default.home.label")],-1)
printHtmlPart(7)
invokeTag('message','g',17,['code':("default.show.label"),'args':([entityName])],-1)
printHtmlPart(8)
// The message block is written only when the flash scope holds a message, so the surrounding parts
// 9 and 10 are skipped otherwise.
if(true && (flash.message)) {
printHtmlPart(9)
codecOut.print(flash.message)
printHtmlPart(10)
}
printHtmlPart(11)
// Safe navigation lets a null casInstance or a missing patient skip the whole patient block
// instead of throwing.
if(true && (casInstance?.patient)) {
printHtmlPart(12)
invokeTag('message','g',30,['code':("cas.patient.label"),'default':("Patient")],-1)
printHtmlPart(13)
createTagBody(3, {->
codecOut.print(casInstance?.patient?.encodeAsHTML())
})
invokeTag('link','g',31,['controller':("patient"),'action':("show"),'id':(casInstance?.patient?.id)],3)
printHtmlPart(14)
}
printHtmlPart(15)
if(true && (casInstance?.libelle)) {
printHtmlPart(16)
invokeTag('message','g',37,['code':("cas.libelle.label"),'default':("Libell&eacute;")],-1)
printHtmlPart(17)
invokeTag('fieldValue','g',38,['bean':(casInstance),'field':("libelle")],-1)
printHtmlPart(18)
if(true && (casInstance?.depuis)) {
printHtmlPart(19)
// Prints depuis as a two-digit day, month and year separated by slashes. The enclosing check keeps
// the unguarded casInstance.depuis from being reached when the value is absent.
codecOut.print(casInstance.depuis.format('dd/MM/yy'))
}
printHtmlPart(20)
if(true && (casInstance?.etat)) {
printHtmlPart(21)
createTagBody(4, {->
printHtmlPart(22)
codecOut.print(casInstance?.etat?.encodeAsHTML())
printHtmlPart(23)
})
// The body shows the current etat. remoteLink calls changeStatus for this id asynchronously and
// replaces the element with id etat with the response.
invokeTag('remoteLink','g',39,['controller':("cas"),'action':("changeStatus"),'id':(casInstance?.id),'update':("etat")],4)
printHtmlPart(18)
}
printHtmlPart(24)
if(true && (casInstance?.modeFacturation)) {
printHtmlPart(25)
codecOut.print(casInstance.modeFacturation?.encodeAsHTML())
printHtmlPart(18)
// For the 'forfait' mode this appends the price and the balance from reste(). With prixForfait 300
// and reste() 120 it prints ' à 300 <devise>; reste à regler 120 <devise>'. Any other mode prints
// nothing.
codecOut.print(casInstance.modeFacturation == 'forfait' ? ' à '+casInstance.prixForfait+' '+AppParams.devise+'; reste à regler '+casInstance.reste()+' '+AppParams.devise : '')
printHtmlPart(18)
}
printHtmlPart(24)
createClosureForHtmlPart(26, 3)
invokeTag('link','g',41,['class':("edit"),'action':("edit"),'id':(casInstance?.id)],3)
printHtmlPart(27)
}
printHtmlPart(15)
if(true && (casInstance?.histoireMaladie)) {
printHtmlPart(28)
invokeTag('message','g',48,['code':("cas.histoireMaladie.label"),'default':("Histoire Maladie")],-1)
printHtmlPart(29)
// The text is HTML-encoded before it is passed to Utils.crToBr, so any markup that helper produces
// is not escaped again.
codecOut.print(Utils.crToBr(casInstance.histoireMaladie?.encodeAsHTML()))
printHtmlPart(30)
}
printHtmlPart(15)
if(true && (casInstance?.description)) {
printHtmlPart(31)
invokeTag('message','g',57,['code':("cas.description.label"),'default':("Remarques")],-1)
printHtmlPart(32)
codecOut.print(Utils.crToBr(casInstance.description?.encodeAsHTML()))
printHtmlPart(33)
}
printHtmlPart(34)
// Each visit becomes a link showing its date and motif. After the link come its summary, the
// prescriptions of every ordonnance that has any, and its notes.
if(true && (casInstance?.visites)) {
printHtmlPart(35)
invokeTag('message','g',68,['code':("cas.visites.label"),'default':("Visites")],-1)
printHtmlPart(36)
codecOut.print(casInstance.visites.size())
printHtmlPart(37)
for( v in (casInstance.visites) ) {
printHtmlPart(38)
createTagBody(4, {->
printHtmlPart(39)
codecOut.print(Utils.detailedDate(v?.dateVisite))
printHtmlPart(40)
codecOut.print(v?.motif?.encodeAsHTML())
})
invokeTag('link','g',71,['controller':("visite"),'action':("show"),'id':(v.id)],4)
printHtmlPart(41)
codecOut.print(v?.toStringSuite())
printHtmlPart(42)
if(true && (v.ordonnances)) {
printHtmlPart(43)
for( ordonnance in (v.ordonnances) ) {
if(true && (ordonnance.prescriptions)) {
codecOut.print(ordonnance.prescriptions?.encodeAsHTML())
printHtmlPart(44)
}
}
}
printHtmlPart(24)
if(true && (v.notes)) {
codecOut.print(v.notes?.encodeAsHTML())
printHtmlPart(44)
}
printHtmlPart(45)
}
printHtmlPart(46)
}
printHtmlPart(34)
createTagBody(2, {->
printHtmlPart(47)
if(true && (casInstance?.documents)) {
printHtmlPart(48)
invokeTag('message','g',83,['code':("cas.documents.label"),'default':("Documents")],-1)
printHtmlPart(49)
for( d in (casInstance.documents) ) {
printHtmlPart(50)
createTagBody(5, {->
codecOut.print(d?.encodeAsHTML())
})
invokeTag('link','g',86,['controller':("document"),'action':("show"),'id':(d.id)],5)
printHtmlPart(51)
codecOut.print(d.chemin?.encodeAsHTML())
printHtmlPart(52)
}
printHtmlPart(53)
}
printHtmlPart(54)
})
// The documents listing in closure 2 is rendered only when the ifLicenced tag evaluates its body.
invokeTag('ifLicenced','g',91,[:],2)
printHtmlPart(55)
createClosureForHtmlPart(56, 2)
// The cas.id param ties the new visit to this cas.
invokeTag('link','g',100,['controller':("visite"),'action':("create"),'params':(['cas.id': casInstance?.id])],2)
printHtmlPart(57)
createClosureForHtmlPart(58, 2)
// Static part 58 is shown only when ifLicenced evaluates its body.
invokeTag('ifLicenced','g',103,[:],2)
printHtmlPart(59)
createTagBody(2, {->
printHtmlPart(60)
createTagBody(3, {->
printHtmlPart(45)
invokeTag('field','g',112,['type':("hidden"),'name':("cas.id"),'value':(casInstance?.id)],-1)
printHtmlPart(61)
invokeTag('field','g',113,['type':("file"),'name':("fichier"),'required':(""),'value':("")],-1)
printHtmlPart(62)
invokeTag('field','g',114,['type':("text"),'name':("libelle"),'required':(""),'value':("")],-1)
printHtmlPart(63)
invokeTag('field','g',115,['type':("text"),'name':("commentaire"),'size':("60"),'value':("")],-1)
printHtmlPart(45)
invokeTag('field','g',116,['type':("submit"),'name':("ok"),'value':("Ajouter")],-1)
printHtmlPart(64)
})
// The form posts multipart data to addDocument. The hidden cas.id names the target cas, and both
// the file and libelle fields are required by the browser.
invokeTag('uploadForm','g',117,['action':("addDocument"),'name':("addDocument")],3)
printHtmlPart(65)
})
invokeTag('ifLicenced','g',126,[:],2)
printHtmlPart(66)
// The treatment section appears when AppParams.affichageactes is set or the billing mode is
// 'actes'. Users holding ROLE_DENTISTE get the dentition template, and all other users get the
// catalogues template. Both groups see actesCasPatient.
if(true && (AppParams.affichageactes || casInstance.modeFacturation == 'actes')) {
printHtmlPart(67)
createTagBody(3, {->
printHtmlPart(68)
invokeTag('render','g',132,['template':("../dentition/dentition")],-1)
printHtmlPart(68)
invokeTag('render','g',133,['template':("../prescriptionActe/actesCasPatient")],-1)
printHtmlPart(24)
})
invokeTag('ifAllGranted','sec',134,['roles':("ROLE_DENTISTE")],3)
printHtmlPart(24)
createTagBody(3, {->
printHtmlPart(68)
invokeTag('render','g',136,['template':("../catalogue/catalogues")],-1)
printHtmlPart(68)
invokeTag('render','g',137,['template':("../prescriptionActe/actesCasPatient")],-1)
printHtmlPart(24)
})
invokeTag('ifNotGranted','sec',138,['roles':("ROLE_DENTISTE")],3)
printHtmlPart(69)
}
printHtmlPart(70)
createTagBody(2, {->
printHtmlPart(71)
invokeTag('hiddenField','g',147,['name':("id"),'value':(casInstance?.id)],-1)
printHtmlPart(45)
createTagBody(3, {->
invokeTag('message','g',148,['code':("default.button.edit.label"),'default':("Edit")],-1)
})
invokeTag('link','g',148,['class':("edit"),'action':("edit"),'id':(casInstance?.id)],3)
printHtmlPart(45)
// The delete button asks for confirmation with a localized prompt. If the user cancels, confirm
// returns false and the form is not submitted.
invokeTag('actionSubmit','g',149,['class':("delete"),'action':("delete"),'value':(message(code: 'default.button.delete.label', default: 'Delete')),'onclick':("return confirm('${message(code: 'cas.button.delete.confirm.message', default: 'Are you sure?')}');")],-1)
printHtmlPart(72)
})
// The form carries the hidden id that both the edit link and the delete submit act on.
invokeTag('form','g',151,[:],2)
printHtmlPart(73)
})
invokeTag('captureBody','sitemesh',154,[:],1)
printHtmlPart(74)
}
/**
 * Hands the static JSP_TAGS map to the page before rendering.
 */
protected void init() {
	this.jspTags = JSP_TAGS
}
}

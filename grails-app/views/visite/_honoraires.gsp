<%@ page import="daltazo.AppParams" %>
<span id="honoraires-label" class="property-label"><g:message code="visite.honoraires.label" default="Honoraires"/></span>
<span class="property-value" aria-labelledby="honoraires-label">
	${visiteInstance.honoraires} ${AppParams.devise}
	<g:each in="${visiteInstance.reglements}" var="r">
		<br/><g:link controller="reglement" action="show" id="${r.id}">${r.encodeAsHTML()}</g:link>
	</g:each>
	<br/><g:message code="visite.reste.label" default="Reste à payer"/> : ${visiteInstance.reste()} ${AppParams.devise}
</span>

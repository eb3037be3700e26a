<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'parametre.label', default: 'Paramètre')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-parametre" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="cle" title="${message(code: 'parametre.cle.label', default: 'Clé')}"/>
<g:sortableColumn property="numVal" title="${message(code: 'parametre.numVal.label', default: 'Valeur numérique')}"/>
<g:sortableColumn property="textVal" title="${message(code: 'parametre.textVal.label', default: 'Valeur texte')}"/>
<g:sortableColumn property="dateVal" title="${message(code: 'parametre.dateVal.label', default: 'Date')}"/>
<g:sortableColumn property="numVal2" title="${message(code: 'parametre.numVal2.label', default: 'Valeur numérique 2')}"/>
</tr></thead>
<tbody>
<g:each in="${parametreInstanceList}" status="i" var="parametreInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${parametreInstance.id}">${fieldValue(bean: parametreInstance, field: "cle")}</g:link></td>
<td>${fieldValue(bean: parametreInstance, field: "numVal")}</td>
<td>${fieldValue(bean: parametreInstance, field: "textVal")}</td>
<td><g:formatDate date="${parametreInstance.dateVal}" format="dd/MM/yyyy"/></td>
<td>${fieldValue(bean: parametreInstance, field: "numVal2")}</td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${parametreInstanceTotal ?: 0}"/></div>
<h2><g:message code="parametres.label" default="Paramètres généraux"/></h2>
<g:form action="saveParams">
<div class="fieldcontain"><label for="devise"><g:message code="parametres.devise.label" default="Devise"/></label> <g:textField name="devise" value="${parametres?.devise}"/></div>
<div class="fieldcontain"><label for="taille"><g:message code="parametres.taille.label" default="Taille d'impression"/></label> <g:textField name="taille" value="${parametres?.taille}"/></div>
<div class="fieldcontain"><label for="honoraires"><g:message code="parametres.honoraires.label" default="Honoraires par défaut"/></label> <g:textField name="honoraires" value="${parametres?.honoraires}"/></div>
<div class="fieldcontain"><label for="facturation"><g:message code="parametres.facturation.label" default="Facturation par défaut"/></label> <g:select name="facturation" from="${['visites', 'actes', 'forfait']}" value="${parametres?.facturation}"/></div>
<div class="fieldcontain"><label for="affichageactes"><g:message code="parametres.affichageactes.label" default="Affichage des actes"/></label> <g:select name="affichageactes" from="${['oui', 'non']}" value="${parametres?.affichageactes}"/></div>
<fieldset class="buttons"><g:submitButton name="save" class="save" value="Enregistrer"/></fieldset>
</g:form>
</div>
</body>
</html>

<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'modeleFiche.label', default: 'Modèle de fiche')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-modeleFiche" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="titre" title="${message(code: 'modeleFiche.titre.label', default: 'Titre')}"/>
<g:sortableColumn property="modele" title="${message(code: 'modeleFiche.modele.label', default: 'Modèle')}"/>
<g:sortableColumn property="tailleImpression" title="${message(code: 'modeleFiche.tailleImpression.label', default: 'Taille impression')}"/>
</tr></thead>
<tbody>
<g:each in="${modeleFicheInstanceList}" status="i" var="modeleFicheInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${modeleFicheInstance.id}">${fieldValue(bean: modeleFicheInstance, field: "titre")}</g:link></td>
<td>${fieldValue(bean: modeleFicheInstance, field: "modele")}</td>
<td>${fieldValue(bean: modeleFicheInstance, field: "tailleImpression")}</td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${modeleFicheInstanceTotal ?: 0}"/></div>
</div>
</body>
</html>

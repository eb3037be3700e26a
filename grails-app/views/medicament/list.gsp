<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'medicament.label', default: 'Médicament')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-medicament" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="nom" title="${message(code: 'medicament.nom.label', default: 'Nom')}"/>
<g:sortableColumn property="dci" title="${message(code: 'medicament.dci.label', default: 'DCI')}"/>
<g:sortableColumn property="formeDosage" title="${message(code: 'medicament.formeDosage.label', default: 'Forme et dosage')}"/>
<g:sortableColumn property="classe" title="${message(code: 'medicament.classe.label', default: 'Classe')}"/>
<g:sortableColumn property="pg" title="${message(code: 'medicament.pg.label', default: 'P/G')}"/>
</tr></thead>
<tbody>
<g:each in="${medicamentInstanceList}" status="i" var="medicamentInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${medicamentInstance.id}">${fieldValue(bean: medicamentInstance, field: "nom")}</g:link></td>
<td>${fieldValue(bean: medicamentInstance, field: "dci")}</td>
<td>${fieldValue(bean: medicamentInstance, field: "formeDosage")}</td>
<td>${fieldValue(bean: medicamentInstance, field: "classe")}</td>
<td>${fieldValue(bean: medicamentInstance, field: "pg")}</td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${medicamentInstanceTotal ?: 0}"/></div>
</div>
</body>
</html>

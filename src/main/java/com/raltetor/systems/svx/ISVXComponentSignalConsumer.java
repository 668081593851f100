/*
 * Package-private base that groups the typed signal consumer interfaces.
 */
package com.raltetor.systems.svx;

interface ISVXComponentSignalConsumer extends ISVXComponent
{

}

/*
 * Shows the application's recorded network traffic as an expandable list. At setup it reads the
 * monitor entries held by the application object and turns each one into a collapsed section node.
 * That node has a single child carrying the entry's body, and the nodes go to the section adapter
 * bound to the recycler view. The list is built only once, in initView.
 */
package com.telravex.module.user.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.base.BaseApplication
import com.telravex.kernel.net.NetDataMonitor
import com.telravex.module.user.R
import com.telravex.module.user.bean.ItemNode
import com.telravex.module.user.bean.RootNode
import com.telravex.module.user.databinding.ActivityNetworkMonitorBinding
import com.telravex.module.user.view.adapter.NodeSectionAdapter
import com.telravex.module.user.viewmodel.NetworkMonitorModel

@Route(path = "/user/NetworkMonitorActivity")
class NetworkMonitorActivity : BaseActionBarActivity<NetworkMonitorModel, ActivityNetworkMonitorBinding>() {

    private var adapter: NodeSectionAdapter? = null


    override fun getLayoutId() = R.layout.activity_network_monitor

    override fun initView() {
        setCenterText(getString(R.string.network_monitor))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = NodeSectionAdapter()
        val netDataMonitorList = BaseApplication.i().netDataMonitorList
        val nodeList = getNodeList(netDataMonitorList)
        adapter?.setList(nodeList)

        binding.recyclerView.adapter = adapter
    }

    private fun getNodeList(monitor: List<NetDataMonitor>) : MutableCollection<BaseNode> {
        val list = mutableListOf<BaseNode>()
        // If building a node throws, the stack trace is printed and the nodes already added are
        // still returned, so the screen shows a partial list instead of failing.
        kotlin.runCatching {
            monitor.forEach{
                val list1 = mutableListOf<BaseNode>()
                val node = ItemNode()
                node.body = it.body
                list1.add(node)
                val rootNode = RootNode()
                rootNode.childNode = list1
                rootNode.netDataMonitor = it
                rootNode.isExpanded = false
                list.add(rootNode)
            }

        }.onFailure {
            it.printStackTrace()
        }
        return list
    }

}
